/*
 * Holds one job requirement's capacity, content, skill, spec and over-capacity pricing values as a
 * Moshi-serializable data class with all-nullable fields, and builds a display spec title from the
 * spec title and the customized spec note.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi codegen generates the adapter at compile time, so JSON keys that are absent fall back to
 * these null defaults.
 */
@JsonClass(generateAdapter = true)
data class RequireVO(
    /** 容量要求-自定义-备注 */
    val capacityRequireCustomized: String? = null,
    /** 容量-计量单位 */
    val capacityRequireUnitCode: String? = null,
    /** 容量-计量单位 */
    val capacityRequireUnitCodeTitle: String? = null,
    /** 容量要求-数量 */
    val capacityRequireValue: BigDecimal? = null,
    /** 内容要求-计量单位code */
    val contentRequireUnitCode: String? = null,
    /** 内容要求-计量单位-名称 */
    val contentRequireUnitTitle: String? = null,
    /** 容量要求-内容要求-数量 */
    val contentRequireValue: BigDecimal? = null,
    /** 职位要求-描述 */
    val description: String? = null,
    /** 超过需求容量的价格 */
    val exceedRequiredCapacityPrice: BigDecimal? = null,
    /** 超过需求容量的价格-计量单位-名称 */
    val exceedRequiredCapacityPriceUnitCodeTitle: String? = null,
    /** 职位要求id */
    val jobRequireId: String? = null,
    /** 技能-code */
    val skillCode: String? = null,
    /** 技能-名称 */
    val skillTitle: String? = null,
    /** 规格要求-code */
    val specsRequireCode: String? = null,
    /** 规格要求-名称 */
    val specsRequireTitle: String? = null,
    /** 规格-自定义-备注 */
    val specCustomized: String? = null,
    /**
     * 是否能按容量协商
     */
    val needBargainCapacity: Boolean? = null
) {
    /** 规格要求名称，其中的“其他”替换为自定义规格 */
    fun specsRequireTitle(): String {
        // A null title becomes empty, so the method never returns null.
        var specRequireTitle = specsRequireTitle ?: ""
        if (specRequireTitle.contains("其他")) {
            // Replaces every "其他" occurrence; a null specCustomized simply deletes the marker,
            // e.g. "A其他" gives "A".
            specRequireTitle = specRequireTitle.replace("其他", specCustomized ?: "")
        }
        return specRequireTitle
    }
}
