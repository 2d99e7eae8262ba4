/*
 * Inflates a row with a title and a content text into this layout, then fills both from the XML
 * attributes title, contentStr and isOptional. The title is built as bold text, followed by a
 * colored suffix when the row is optional. setIsOptional rebuilds the title from the stored title
 * text, and disable turns the row off and removes the content's icons.
 */
package cn.obbenix.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.user.R
import app.ext.getColorFromRes
import app.ui.util2.buildText as textSpan

class QRCodeItemView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private var titleText: String? = null
    private var titleView: TextView?= null
    private var contentView: TextView? = null
    private var optional: Boolean = false

    init {
        // Inflating into this view has to come before the findViewById calls below; otherwise they
        // find nothing and both views stay null.
        LayoutInflater.from(context).inflate(R.layout.item_qr_code_view, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.QRCodeItemView)
        titleText = array.getString(R.styleable.QRCodeItemView_title)
        val contentStr = array.getString(R.styleable.QRCodeItemView_contentStr)
        optional = array.getBoolean(R.styleable.QRCodeItemView_isOptional,false)
        // Recycle only after every attribute has been read, because the typed array can't be used
        // once it is recycled.
        array.recycle()

        titleView = findViewById(R.id.title)
        contentView = findViewById(R.id.content)
        titleView?.apply {
            // A missing title attribute gives an empty bold title, so only the suffix shows when
            // the row is optional.
            textSpan {
                appendBold(titleText ?: "")
                if (optional) {
                    appendColor(" (选填)", this@QRCodeItemView.getColorFromRes(cn.obbenix.resources.R.color.text_73000000))
                }
            }
        }
        contentView?.text = contentStr
    }

    /**
     * Nothing here puts the removed compound drawables back, so calling setEnabled(true) later
     * does not bring the icons back.
     */
    fun disable() {
        isEnabled = false
        contentView?.apply {
            setCompoundDrawables(null, null, null, null)
        }
    }

    fun getContentTextView(): TextView? = contentView

    fun getTitleTextView(): TextView? = titleView

    /**
     * The title is rebuilt from titleText on each call, so repeated calls never stack the suffix
     * more than once.
     */
    fun setIsOptional(isOptional: Boolean) {
        optional = isOptional
        titleView?.apply {
            textSpan {
                appendBold(titleText ?: "")
                if (isOptional) {
                    appendColor(" (选填)", this@QRCodeItemView.getColorFromRes(cn.obbenix.resources.R.color.text_73000000))
                }
            }
        }
    }
}
