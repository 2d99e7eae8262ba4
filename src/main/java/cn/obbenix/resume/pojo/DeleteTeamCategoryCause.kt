/*
 * Holds the reasons given for deleting a team category: a boolean hint plus four required lists of
 * Cause entries, each with a nullable title and content.
 */
package cn.obbenix.resume.pojo

/**
 * 删除类别的原因
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class DeleteTeamCategoryCause(
    val hint: Boolean,
    val teamCategoryTaskOrder: List<Cause>,
    val teamCategoryWorker: List<Cause>,
    val teamCategoryTender: List<Cause>,
    val removeDetails: List<Cause>
) {
    @com.squareup.moshi.JsonClass(generateAdapter = true)
    data class Cause(
        val title: String?,
        val content: String?
    )
}
