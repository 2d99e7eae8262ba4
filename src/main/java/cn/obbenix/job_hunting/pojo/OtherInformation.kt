/*
 * Holds optional recruitment details as nullable fields that a generated Moshi adapter reads and
 * writes, and tells whether all of them are blank.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherInformation (
    /*结算形式*/
    var clearingForm: String? = null,
    /*结算尾款日期*/
    var settleFinalPayDate: String? = null,
    /*招聘人数*/
    var quantities: String? = null,
    /*工期类型*/
    var workDurationType: String? = null,
    /*资质*/
    var qualifyingType: String? = null,
    /*入职时间*/
    var onBoardTime: String? = null,
    var recruitWelfare: ArrayList<RecruitWelfare>? = null
) {

    /**
     * True only when every string is null or empty and the welfare list is null or has no items; a
     * list with any entry makes it false.
     */
    fun isNullOrEmpty(): Boolean {
        return  clearingForm.isNullOrEmpty()
                && settleFinalPayDate.isNullOrEmpty()
                && quantities.isNullOrEmpty()
                && workDurationType.isNullOrEmpty()
                && qualifyingType.isNullOrEmpty()
                && onBoardTime.isNullOrEmpty()
                && (recruitWelfare.isNullOrEmpty())
    }
}
