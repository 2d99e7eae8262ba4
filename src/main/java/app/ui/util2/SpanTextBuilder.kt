/*
 * Builds styled text by appending pieces to one SpannableStringBuilder. Each styled append records
 * the builder length before appending, so its span covers exactly the new text. The clickable and
 * image appends use the bound TextView, so setTextView must come before them, as buildText does.
 * getBuilder returns the live builder, not a copy.
 */
package app.ui.util2

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.ext.getDrawableFromRes

class SpanTextBuilder private constructor() {
    companion object {
        fun create(): SpanTextBuilder {
            return SpanTextBuilder()
        }
    }

    private val builder: SpannableStringBuilder = SpannableStringBuilder()

    /**
     * If this is null, appendImage adds nothing, and appendClickable adds the span but does not
     * set up the view for clicks.
     */
    private var textView: TextView? = null

    fun appendSize(text: CharSequence, size: Int) {
        val start = builder.length
        val span = AbsoluteSizeSpan(size)
        builder.append(text)
        // INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended later at its end.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    fun append(text: CharSequence) {
        builder.append(text)
    }

    fun appendBold(text: CharSequence) {
        val start = builder.length
        val span = StyleSpan(Typeface.BOLD)
        builder.append(text)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    fun appendBoldSized(text: CharSequence, size: Int) {
        val start = builder.length
        val spans = listOf(
            AbsoluteSizeSpan(size),
            StyleSpan(Typeface.BOLD)
        )
        builder.append(text)
        spans.forEach { span ->
            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    fun appendClickable(text: CharSequence, textColor: Int? = null, isBold:Boolean = false, action: () -> Unit) {
        val start = builder.length
        val span = ClickSpan(action, textColor, isBold)
        builder.append(text)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        this.textView?.highlightColor = Color.TRANSPARENT
        this.textView?.isLongClickable = false
        // LinkMovementMethod lets the TextView deliver touches to ClickableSpan. The transparent
        // highlight hides the press highlight, and turning off long click stops a long press from
        // competing with the tap.
        this.textView?.movementMethod = LinkMovementMethod.getInstance()

    }

    fun appendColor(text: CharSequence, color: Int) {
        val start = builder.length
        val span = ForegroundColorSpan(color)
        builder.append(text)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    fun getBuilder(): SpannableStringBuilder {
        return builder
    }

    fun appendImage(res: Int, width: Int? = null, height: Int? = null) {
        textView?.context?.let {
            val drawable = it.getDrawableFromRes(res)
            if (drawable == null) {
                return
            }
            drawable.setBounds(
                0, 0,
                width ?: drawable.minimumWidth,
                height ?: drawable.minimumHeight
            )

            val start = builder.length
            val imageSpan = android.text.style.ImageSpan(drawable)
            // The image span is placed over these four appended characters, so the drawable is
            // drawn in their place.
            builder.append("text")
            builder.setSpan(imageSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    fun setTextView(textView: TextView?) {
        this.textView = textView
    }

    private class ClickSpan(val action: () -> Unit, val textColor:Int?, val isBold: Boolean) : ClickableSpan() {
        override fun onClick(widget: View) {
            action.invoke()
        }

        /**
         * super is not called, so a null textColor keeps the paint's current color. Underline is
         * always removed.
         */
        override fun updateDrawState(ds: TextPaint) {
            val color = textColor
            if(color != null){
                ds.color = color
            }
            if(isBold) {
                ds.typeface = Typeface.DEFAULT_BOLD
            }
            ds.isUnderlineText = false
        }
    }
}
