/*
 * Holds one job requirement (spec, capacity, content ratio, bargaining choice and custom texts) as
 * a serializable data class with a generated Moshi adapter. isEmpty reports whether no requirement
 * value was entered, isValid checks the entered values against an optional SkillLabelBean
 * template, and specsRequireTitle turns the comma-separated spec titles into display text.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

/**
 * @desc   :求职要求模版
 */
@JsonClass(generateAdapter = true)
data class JobRequireBean(
    val jobRequireId: Long? = null,
    val skillCode: String? = null,
    val skillTitle: String? = null,
    val specsRequireCode: String? = null,
    val specsRequireTitle: String? = null,// 返回字符串是 ,分割的，其中"其他"是自定义的
    val capacityRequireValue: BigDecimal? = null,
    val capacityRequireUnitCode: String? = null,
    val capacityRequireUnitCodeTitle: String? = null,
    val exceedRequiredCapacityPrice: BigDecimal? = null,
    val exceedRequiredCapacityPriceUnitCodeTitle: String? = null,
    val contentRequireValue: BigDecimal? = null,
    val contentRequireUnitCode: String? = null,
    val contentRequireUnitTitle: String? = null,
    val description: String? = null,
    val needBargainCapacity: Boolean? = null,
    var needBargainCapacityChange: Boolean? = null,//需要一个标识位，表示自己操作过
    var specCustomized: String? = null,//custom
    var capacityRequireCustomized: String? = null//custom
) : Serializable {
    /**
     * 是否全空
     */
    fun isEmpty(): Boolean {
        // Ids, titles, skillCode and the custom and change fields are not checked, so a bean
        // holding only those still counts as empty.
        return this.specsRequireCode.isNullOrEmpty()
                && this.capacityRequireUnitCode.isNullOrEmpty()
                && capacityRequireValue == null
                && exceedRequiredCapacityPrice == null
                && this.contentRequireUnitCode.isNullOrEmpty()
                && contentRequireValue == null
                && this.description.isNullOrEmpty()
                && needBargainCapacity==null
    }

    fun isValid(
        isWholePricing: Boolean,
        /** 标签模版显示的 */
        skillLabelBean: SkillLabelBean?
    ): Boolean {
        // Without a template nothing is checked, so any values pass.
        if (skillLabelBean == null) {
            return true
        }
        /** 用 specsRequireCode 判断 */
        if (!skillLabelBean.specificationModels.isNullOrEmpty()) {
            /**有 规格 必须选 */
            if (specsRequireCode.isNullOrEmpty()) {
                return false
            }
        }
        /** 用 capacityRequireUnitCode 判断 */
        if (capacityRequireValue == null || capacityRequireUnitCode.isNullOrEmpty()){
            // Capacity value and unit are required whenever a template exists, whatever the
            // template contains.
            return false
        }
        // Only the unit code "其他" skips the excess-capacity price; any other unit needs it.
        if (capacityRequireUnitCode != "其他" && exceedRequiredCapacityPrice == null) {
            return false
        }
        /** 用 contentRequireUnitCode 判断 */
        if (!skillLabelBean.contentRatios.isNullOrEmpty()) {
            //有 含量 比例 必须有值
            if (contentRequireValue == null) {
                return false
            }
            if (contentRequireUnitCode.isNullOrEmpty()) {
                return false
            }
        }
        /** 用 needBargainCapacity 判断 */
        if (isWholePricing && this.needBargainCapacity == null) {
            return false
        }
        return true
    }

    /**
     * 规格要求文字
     */
    fun specsRequireTitle(): String {
        // For example, "A,其他" becomes "A、其他", and a null title gives "".
        var title: String = specsRequireTitle?.replace(",", "、") ?: ""
        if (title.contains("其他")) {
            // With specCustomized "X", "A、其他" becomes "A、X"; a null specCustomized drops "其他",
            // leaving "A、".
            title = title.replace("其他", specCustomized ?: "")
        }
        return title
    }
}
