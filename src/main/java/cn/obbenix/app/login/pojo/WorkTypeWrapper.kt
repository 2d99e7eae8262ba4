/*
 * Represents one work type, with three UI-only fields kept out of JSON. transformData fills
 * professionId, professionName and skillTags from id, name and skillLabel only where they are
 * still null, then returns the same instance. letter() returns firstLetter, or an empty string
 * when it is null.
 */
package cn.obbenix.app.login.pojo

import cn.obbenix.ui.pojo.LetterGetter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WorkTypeWrapper(
    @Json(ignore = true) var firstLetter: String? = null,
    @Json(ignore = true) var disable: Boolean = false,
    @Json(ignore = true) var selected: Boolean = false,
    val skillType: Int? = null,
    var professionId: Long? = null,
    var professionName: String? = null,
    var skillTags: MutableList<WorkType>? = null,
    val id: Long? = null,
    val name: String? = null,
    val skillLabel: MutableList<WorkType>? = null
) : LetterGetter, Serializable {

    // Fills the profession fields from id/name/skillLabel when they were not set.
    fun transformData(): WorkTypeWrapper {
        if (professionId == null) {
            professionId = id
        }
        if (professionName == null) {
            professionName = name
        }
        if (skillTags == null) {
            // Each nested WorkType is normalized in place, and skillTags then refers to the same
            // list object as skillLabel, because onEach returns its receiver.
            skillTags = skillLabel?.onEach { it.transformData() }
        }
        return this
    }

    override fun letter(): String {
        return firstLetter ?: ""
    }
}
