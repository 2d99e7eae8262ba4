@file:JvmName("MyRecruitBeanKt")

package cn.obbenix.job_hunting.pojo

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.ext.textSpan
import r4.DensityHelper
import v0.DensityUtils
import v0.toDisplayString
import java.math.BigDecimal

/**
 * Clears the text when either the amount or the unit is null or empty, so the unit is never shown
 * without a price.
 */
fun setPrice(tv: TextView, money: String?, unit: String?) {
    if (money.isNullOrEmpty() || unit.isNullOrEmpty()) {
        tv.text = ""
        return
    }
    val context = tv.context
    // BigDecimal throws NumberFormatException if money is not numeric text, for example "12元".
    val scaleString = SpannableString(BigDecimal(money).toDisplayString())
    val priceTextSize = DensityHelper.toPx(context, 15)
    val priceSS = AbsoluteSizeSpan(priceTextSize)
    scaleString.setSpan(StyleSpan(Typeface.BOLD), 0, scaleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    scaleString.setSpan(priceSS, 0, scaleString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // The bold amount comes first, then a 4dp gap, then the unit in the TextView's own style.
    tv.textSpan {
        append(scaleString)
        margin(DensityUtils.dpToPx(4, BaseApp.getAppContext()).toInt())
        append(unit)
    }
}
