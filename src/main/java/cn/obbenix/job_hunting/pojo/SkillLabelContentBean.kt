/*
 * Holds one skill label's lifting specification fields, remark and an optional separate pricing
 * item, and can be serialised by Java or mapped to JSON through Moshi. isEmpty judges emptiness
 * either from the specification fields alone or also from the pricing item, depending on the
 * pricing mode the caller passes.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SkillLabelContentBean(
    val skillLabelCode: String? = null,
    val hasPricing: Boolean = false,
    // 规格型号
    val model: SpecificationModelBean? = null,
    // 端载容量
    val capacity: String? = null,
    // 端载容量对应的单位
    val capacityUnit: OptionBean? = null,
    // 起重力矩
    val capacityExceed: String? = null,
    // 起重力矩单位
    val capacityExceedUnit: String? = null,
    // 起吊高度
    val draw: String? = null,
    // 起吊高度单位
    val drawUnit: OptionBean? = null,
    // 工票备注
    val remark: String? = null,
    // 独立报价
    val pricingItemBean: PricingItemBean? = null,
) : Serializable {

    /**
     * 整体报价
     * */
    private fun isWholePricingEmpty(): Boolean {
        // Empty strings count as unfilled for every string field;
        // skillLabelCode, hasPricing and pricingItemBean are ignored here.
        return this.model == null
                && this.capacity.isNullOrEmpty()
                && this.capacityUnit == null
                && this.capacityExceed.isNullOrEmpty()
                && this.capacityExceedUnit.isNullOrEmpty()
                && this.draw.isNullOrEmpty()
                && this.drawUnit == null
                && this.remark.isNullOrEmpty()
    }

    /**
     * 整体报价或独立报价是否为空
     * */
    fun isEmpty(isWholePricing: Boolean): Boolean {
        // In whole-pricing mode only the specification and remark fields decide the result.
        if (isWholePricing) return isWholePricingEmpty()
        return if (isWholePricingEmpty()) {
            // Otherwise the label counts as empty only if those fields are blank and a pricing
            // item exists and reports itself empty. With blank fields but a null pricingItemBean,
            // this yields false.
            this.pricingItemBean?.isSeparatePricingEmpty() == true
        } else {
            false
        }
    }

}
