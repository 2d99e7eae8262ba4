/*
 * Holds one expected-job entry read from JSON through Moshi: a charge mode, a charge amount and
 * unit, a profession, pictures and skills, with every field nullable. formatAmountExpectJob and
 * chargeModeStr turn the charge fields into display text. toLocalData copies the entry into a
 * LocalPricingMannerBean and uses getPricingTypeCode for both its method and its unit pricing
 * type.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.job_hunting.pojo.ProjectExperiences.Professions.Skills
import com.squareup.moshi.JsonClass
import app.ext.formatDecimal
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ExpectJobs(


    val chargeMode: String? = null,
    val chargeModeText: String? = null,
    val chargeUnitCode: String? = null,
    val chargeUnitName: String? = null,
    val chargeValue: BigDecimal? = null,
    val professionId: String? = null,
    val professionName: String? = null,
    val pictures: List<String>? = null,
    val picCreateAt: Long? = null,
    val picFrequency: Int? = null,
    val isPicFrequency: Boolean? = null,
    val skills: List<Skills>? =null
) {

     fun formatAmountExpectJob(): String {
        // compareTo ignores scale, so 0, 0.0 and 0.00 all give the literal 0. A null chargeValue
        // makes compareTo yield null, not 0, so it ends as an empty string. For example, 0.00 with
        // unit name 天 returns 0元/天起, while null with no unit returns 元起.
        val formattedChargeValue = if (chargeValue?.compareTo(BigDecimal(0.0)) == 0) {
            0
        } else {
            chargeValue?.formatDecimal() ?: ""
        }
        return if (chargeMode == "UNLIMITED") {
            "薪资不限"
        } else chargeUnitName?.takeIf { it.isNotEmpty() }?.let { "${formattedChargeValue}元/${chargeUnitName}起" }
            ?: "${formattedChargeValue}元起"

    }
    val chargeModeStr: String
        /**
         * 计费方式
         */
        get() = when (chargeMode) {
            "TIMING" -> "计时 "
            "PIECEWORK" -> "计件"
            "CONTRACT_MONEY" -> "包干-按金额"
            "CONTRACT_DAY" -> "包干-按工日"
            else -> ""
        }

    /**
     * Maps TIMING to 0 and PIECEWORK to 1; every other mode, null included, falls to 2.
     */
    fun getPricingTypeCode(): Int {
        return when (chargeMode) {
            "TIMING" -> 0
            "PIECEWORK" -> 1
            else -> 2
        }
    }

    fun toLocalData(): LocalPricingMannerBean {
        // Null skills stay null here, while skills below get an empty list instead.
        val skills = this.skills?.map { it.convertToLocalProfessionSkill() }
        // toPlainString keeps the amount free of exponent notation, so a value such as 1E+3 is
        // passed on as 1000.
        return LocalPricingMannerBean(
            method = getPricingTypeCode(),
            number = this.chargeValue?.toPlainString(),
            unit = LocalPricingMannerBean.Unit(
                code = this.chargeUnitCode,
                name = this.chargeUnitName,
                pricingType = this.getPricingTypeCode()
            ),
            workType = LocalPricingMannerBean.WorkType(
                professionId = this.professionId,
                professionName = this.professionName,
                skillTags = skills,
                skills = this.skills ?: emptyList()
            ),
            pictures = this.pictures,
            picCreateAt = this.picCreateAt,
            picFrequency = this.picFrequency,
            isPicFrequency = this.isPicFrequency,
        )
    }
}
