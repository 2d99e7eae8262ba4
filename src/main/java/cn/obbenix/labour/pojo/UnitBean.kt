/*
 * Describes a pricing unit with optional daily price bounds, given as a selectable item through
 * its name; pricingType also reads the alternate Gson key unitPriceType.
 */
package cn.obbenix.labour.pojo

import cn.obbenix.ui.pojo.SelectBean
import com.squareup.moshi.JsonClass
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UnitBean(
    val code: String? = null,
    val name: String? = null,
    val customName: String? = null,
    @field:SerializedName(alternate = ["unitPriceType"], value = "pricingType")
    val pricingType: Int? = null,
    var dailyMinUnitPrice: BigDecimal? = null,
    var dailyMaxUnitPrice: BigDecimal? = null,
) : SelectBean(), Serializable {

    /**
     * 是否是按时间计价的单位
     */
    fun isTimeType(): Boolean {
        // The name must match one of the three time units exactly, and a null name gives false.
        return listOf("工日", "小时", "月").contains(name)
    }

    override fun getItem(): String? {
        return name
    }

    fun getUnitText(): String {
        // A null name produces the word null after the prefix.
        return "元/$name"
    }
}
