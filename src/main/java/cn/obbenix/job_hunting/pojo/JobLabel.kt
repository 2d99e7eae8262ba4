/*
 * Holds one job label read from JSON by its Moshi adapter, and turns the price and its suffix into
 * styled text for display.
 */
package cn.obbenix.job_hunting.pojo

import android.content.Context
import cn.obbenix.job_hunting.utils.TextSpanUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobLabel(
    /**
     * 标签列表
     */
    val labels: List<String>? = null,

    val showPrice: String? = null,


    /**
     * 金额
     */
    val price: String? = null,

    /**
     * 金额后缀
     */
    val priceSuffix: String? = null,

    /**
     * 标题
     */
    val title: String? = null
) {
    /**
     * Builds "price suffix" and spans only the price part: price "30" with suffix "k" gives "30 k"
     * with a span over characters 0 to 2. A null price or suffix appears as the text null.
     */
    fun getPrice(context: Context): CharSequence {
        val showContent = price.toString() + " " + priceSuffix
        val showLength = price.toString().length
        // styles the price part, leaving the suffix as is
        return TextSpanUtils.spanRange(context, showContent, 0, showLength)
    }
}
