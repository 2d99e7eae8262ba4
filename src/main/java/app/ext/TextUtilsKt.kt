/*
 * Extension helpers for strings and TextViews: masking digits, formatting numbers, appending
 * coloured or clickable spans, setting compound drawables, and matching text by pinyin. The append
 * helpers wrap the text in a SpannableString through the create...Span functions, then append it,
 * and return the TextView so calls can be chained. Pinyin matching uses two sources: toPinyin goes
 * through the app's PinyinHelper, and getInitialLetterUpper reads pinyin4j's table directly.
 */
package app.ext

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.util.PinyinHelper
import java.math.BigDecimal
import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper as PinyinTable

/**
 * Basic string processing
 */

fun String?.maskMiddleDigits(keepStart: Int, keepEnd: Int): String {
    // A null receiver yields an empty string rather than null.
    if (this == null) return ""
    return try {
        // A digit is masked only with keepStart digits before it and keepEnd after, for example
        // "13812345678" with (3, 4) gives "138****5678".
        val regex = "(?<=[\\d]{$keepStart})\\d(?=[\\d]{$keepEnd})".toRegex()
        this.replace(regex, "*")
    } catch (e: Throwable) {
        this
    }
}

fun TextView.appendClickableText(
    str: CharSequence = "",
    color: Int = Color.RED,
    isUnderlineText: Boolean = false,
    clickAction: () -> Unit,
): TextView {
    // Without LinkMovementMethod, touches never reach the ClickableSpan. The transparent highlight
    // hides the pressed background, and long clicks are turned off.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    isLongClickable = false
    append(
        str.createClickableSpan(
            range = 0..str.length,
            color = color,
            isUnderlineText = isUnderlineText,
            clickAction = clickAction
        )
    )
    return this
}

fun CharSequence.createClickableSpan(
    range: IntRange,
    color: Int,
    isUnderlineText: Boolean,
    clickAction: () -> Unit,
): SpannableString {
    val spannableString = SpannableString(this)
    // The span runs from range.first to range.last, and range.last is used as the exclusive end,
    // so 0..str.length covers the whole text.
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // 手动调用点击回调
            clickAction()
        }

        // Sets both colour and underline, so the span does not take on the default link style.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = isUnderlineText
        }
    }, range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun TextView.appendColoredText(
    str: CharSequence,
    color: Int,
): TextView {
    append(str.createColorSpan(
        IntRange(0, str.length),
        color
    ))
    return this
}

fun CharSequence.createColorSpan(
    range: IntRange,
    color: Int,
): SpannableString {
    val spannableString = SpannableString(this)
    spannableString.setSpan(ForegroundColorSpan(color), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}



fun TextView.setLeftDrawable(
    @DrawableRes id: Int,
    width: Int? = null,
    height: Int? = width,
) {
    // The height parameter defaults to width, so a single size gives a square. If no size is
    // given, the view's own size is used first.
    val leftRect: Rect = Rect(0, 0, width ?: this.width, height ?: this.height)
    val leftDrawable: Drawable = getDrawableFromRes(id)
    leftDrawable.bounds = leftRect
    // With no width given, the bounds are replaced by the drawable's minimum size.
    // setCompoundDrawables draws nothing unless bounds are set.
    if (width == null) leftDrawable.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight)
    // compoundDrawables is ordered left, top, right, bottom, so only the left slot changes.
    setCompoundDrawables(leftDrawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
}

fun TextView.setRightDrawable(
    @DrawableRes id: Int,
    width: Int? = null,
    height: Int? = width,
) {
    val rightRect = Rect(0, 0, width ?: this.width, height ?: this.height)
    val rightDrawable = getDrawableFromRes(id)
    rightDrawable.bounds = rightRect
    if (width == null) rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
    // Only index 2, the right slot, is replaced.
    setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], rightDrawable, compoundDrawables[3])
}

/**
 * 转汉语拼音
 */
fun String.toPinyin(): String {
    return PinyinHelper.toPinyin(this)
}

fun String?.getInitialLetterUpper():String?{
    // Null or empty input gets "#" as its group letter.
    if(this.isNullOrEmpty()){
        return "#"
    }
    val sb = StringBuilder()
    sb.setLength(0)
    val wc = this[0]
    // Gives null for a character with no pinyin reading. "apple" then falls through to its own
    // first character, which gives "A".
    val ss= PinyinTable.toHanyuPinyinStringArray(wc)
    if(ss!=null && ss!!.size!=0){
        // Takes the first letter of the first listed reading.
        sb!!.append(ss!![0][0])
    }else{
        sb!!.append(wc)
    }
    return sb.toString()!!.uppercase(Locale.getDefault())
}

/**
 * 是否匹配拼音
 * 输入框只输入字母和汉字
 */
fun String.matchesPinyinOrText(inputContent:String):Boolean{
    // Chinese input is matched as a plain substring. A single letter is compared with the initial
    // letter, and longer letter input is looked for in the pinyin in lower case.
    if(PinyinHelper.containsChinese(inputContent)){
        //包含汉字
        return this.contains(inputContent)
    }else if(PinyinHelper.isAlphabetic(inputContent)){
        //单个字母
        if(inputContent.length==1){
            return this.getInitialLetterUpper() == inputContent!!.uppercase(Locale.getDefault())
        }
        return this.toPinyin().contains(inputContent!!.lowercase(Locale.getDefault()))
    }else{
        return false
    }
}

fun Double.formatPercent(scale: Int): String {
    // Moves the decimal point two places left, that is, divides by 100, then rounds half up. For
    // example, 50.0 with scale 2 gives "0.50".
    return BigDecimal.valueOf(this).movePointLeft(2).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString()
}

/**
 * 无小数位数后无用的零
 */
fun String?.trimDecimalString(): String {
    // Both null and the literal text "null" give "0".
    if(this==null){
        return "0"
    }
    return try {
        if (this == "null") return "0"
        // "1.500" becomes "1.5". toPlainString keeps "100" from showing as "1E+2".
        val bigDecimal = BigDecimal(this).stripTrailingZeros()
        var result = bigDecimal.toPlainString()
        // Any zero that still keeps a fractional part is reduced to "0".
        if (result == "0.00") {
            result = "0"
        }
        if (result == "0.0") {
            result = "0"
        }
        result
    } catch (e: Throwable) {
        "0"
    }
}
