/*
 * Moshi model of a complaint's detail: six nullable strings about unpaid wages, the enterprise and
 * the project, plus a nested handling record. Every property is nullable, so a key missing from
 * the JSON yields null rather than an error.
 */
package cn.obbenix.feedback.model.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplaintDetail(
    val wageArrears: String?,//：欠薪
    val wageArrearsOfNumber: String?,// ：未结算工资金额
    val wageArrearsDuration: String?,// :欠薪时长
    val entLogo: String?,// ：市场/建设方/劳务公司logo
    val entName: String?,// ：市场/建设方/劳务公司名称
    val projectName: String?,// ：项目名
    var complainDealLogRes: ComplainDealLogRes?,
) {
    /**
     * Handling record; complainStatus is its only non-string field, and complainDealLogRes above
     * is the only var, so this record can be replaced on an existing instance.
     */
    @JsonClass(generateAdapter = true)
    data class ComplainDealLogRes(
        val complainStatus: Int?,
        val complainStatusMsg: String?,
        val createAt: String?,//：投诉提交时间
        val createName: String?, //： 投诉提交人名称
        val dealImgUrl: String?, //：处理凭证，图片url
        val dealMsg: String?,
        val dealTime: String?,
        val dealUserJob: String?, //：处理人工作
        val dealUserName: String?, //：处理人名称
    )
}
