/*
 * A labour posting that Moshi reads from JSON; every field is nullable and defaults to null, so a
 * key missing from the JSON leaves its field null. getTags turns the settlement method and the
 * accommodation and meals descriptions into a list of display tags, each marked DEFAULT.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass
import app.labour.model.GenderRequire
import app.labour.model.SettlementMethod
import app.labour.model.LabourStatus
import app.labour.model.FindLabourTagFrom

/**
 * generateAdapter makes Moshi codegen build this class's adapter at compile time instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class FindLabourBean(
    val postingOrderId: String? = null,
    val professionName: String? = null,
    val skills: List<String>? = null,
    val quotation: String? = null,
    val quotationUnitCode: String? = null,
    val quotationUnitName: String? = null,
    val isQuotationNegotiable: Boolean? = null,
    val minAge: Int? = null,
    val maxAge: Int? = null,
    val genderRequire: GenderRequire? = null,
    val remark: String? = null,
    val createPerson: LabourBossInfoBean? = null,
    val endDate: Long? = null,
    val isAssign: Boolean? = null,
    val settlementMethod: SettlementMethod? = null,
    val projectName: String? = null,
    val needHide: Boolean? = null,
    val accommodationMealsTypeDesc: List<String>? = null,//提供的食宿范围
    val recruitmentNumber: String? = null,
    val leftCount: String? = null,
    val rewardDoc: String? = null,
    val rewardSubDoc: String? = null,
    val rewardTemplateCode: String? = null,
    val superviseTagIcon: String? = null,
    val projectAddress: ProjectAddress? = null,
    val statusTag: LabourStatus? = null,
    val accommodationType: String? = null,
    val accommodationTypeDesc: String? = null,
    val mealsType: String? = null,
    val mealsTypeDesc: String? = null,
) {
    /**
     * Puts at most one settlement tag first, then one tag per accommodation and meals entry; for
     * example, MONTHLY with two entries gives three tags. If both sources are absent, the list is
     * empty.
     */
    fun getTags(): List<FindLabourTagData> {
        val tags = mutableListOf<FindLabourTagData>()
        val settlementMethodName = when (settlementMethod) {
            SettlementMethod.DAILY -> "日结"
            SettlementMethod.MONTHLY -> "月结"

            else -> ""
        }
        // Any other settlement method, including null, maps to the empty string and adds no tag.
        if (settlementMethodName.isNotEmpty()) {
            tags.add(FindLabourTagData(desc = settlementMethodName, from = FindLabourTagFrom.DEFAULT))
        }
        // A null or empty list adds nothing; duplicate entries stay as separate tags.
        accommodationMealsTypeDesc?.takeIf { it.isNotEmpty() }?.let {
            tags.addAll(it.map { type -> FindLabourTagData(desc = type, from = FindLabourTagFrom.DEFAULT) })
        }
        return tags
    }
}
