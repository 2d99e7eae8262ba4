/*
 * Holds a worker's profile and turns it into display text. orgType drives the team checks. The
 * height, weight and work-age helpers give either the bare number or a labelled Chinese phrase,
 * and return an empty string when the value is null or zero.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkerBasicInfo(
    val authInfo: AuthInfo? = null,
    val orgWorkerCount: String? = null,
    val orgType: String? = null,
    val remark: String? = null,
    val workAge: Int ? = null,
    val introduction: String? = null,
    val selfHuntCard: Boolean? = null,
    val height: Int? = null,
    val weight: Int? = null,
) {

    /**
     * 显示团队信息
     */
    fun isShow(): Boolean {
        return orgType == "TEAM"
    }

    fun isTeam(): Boolean{
        // Unlike isShow, this is true for any orgType other than PERSON, including null.
        return orgType != "PERSON"
    }

    fun getOrgWorkerCountStr(): String {
        return "$orgWorkerCount 人团队"
    }

    fun getWorkAgeString(): String {
        // For workAge 5 this gives 工龄5年; 0 and null both give an empty string.
        return if (workAge != null && workAge != 0) "工龄${workAge}年" else ""
    }

    fun getWorkHeight(): String {
        return if (height != null && height != 0) "$height" else ""
    }

    fun getWorkHeightString(): String {
        return if (height != null && height != 0) "身高${height}厘米" else ""
    }

    fun getWorkWeight(): String {
        return if (weight != null && weight != 0) "$weight" else ""
    }

    fun getWorkWeightString(): String {
        return if (weight != null && weight != 0) "体重${weight}公斤" else ""
    }

    fun getWorkAgeText(): String {
        return if (workAge != null && workAge != 0) "$workAge" else ""
    }

}
