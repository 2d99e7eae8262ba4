/*
 * A JSON-mapped option that reports its text as its SelectBean item.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.ui.pojo.SelectBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceMethodBean(
    val text: String? = null,
) : SelectBean() {
    override fun getItem(): String? = text
}
