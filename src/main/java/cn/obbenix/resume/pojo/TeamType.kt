/*
 * Holds a team id and optional categories; initSubShowType runs initShowType on each category, if
 * any.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamType(
    val teamId: Long?,
    val categoryList: List<Category>? = null
) {
    fun initSubShowType() {
        categoryList?.forEach {
            it.initShowType()
        }
    }
}
