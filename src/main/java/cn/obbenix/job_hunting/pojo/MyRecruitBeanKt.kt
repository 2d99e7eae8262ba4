/*
 * Shows a money amount and its unit in a TextView. The amount is drawn in bold at 15 dp, followed
 * by a space and the unit in the view's normal style. If either input is null or empty, the view
 * is cleared instead.
 */
@file:JvmName("MyRecruitBeanKt")

package cn.obbenix.job_hunting.pojo

import app.ui.util2.formatDecimal
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView
import cn.obbenix.base.BaseApp
import app.ui.util2.buildText as textSpan
import app.ext.dpToPx
import java.math.BigDecimal

/**
 * money must be a decimal numeral, because the BigDecimal constructor throws NumberFormatException
 * for any other text.
 */
fun setPrice(tv: TextView, money: String?, unit: String?) {
    if (money.isNullOrEmpty() || unit.isNullOrEmpty()) {
        tv.text = ""
        return
    }
    val context = tv.context
    val scaleString = SpannableString(BigDecimal(money).formatDecimal())
    // 15 dp is converted to pixels for the view's context, and the fraction is dropped because
    // AbsoluteSizeSpan takes an int pixel size here.
    val priceTextSize = 15.dpToPx(context).toInt()
    val priceSS = AbsoluteSizeSpan(priceTextSize)
    // Both spans cover the whole formatted amount. Exclusive-exclusive means text appended
    // afterwards, such as the space and the unit, does not take on the bold style or the size.
    scaleString.setSpan(StyleSpan(Typeface.BOLD), 0, scaleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    scaleString.setSpan(priceSS, 0, scaleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // The bold amount comes first, then a space, then the unit in the TextView's own style.
    tv.textSpan {
        append(scaleString)
        append(" ")
        append(unit)
    }
}
