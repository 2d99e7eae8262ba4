/*
 * Holds a profession with its skills; transformData fills a null professionId, professionName or
 * skillTags from id, name and skillLabel, changing the object in place and returning the same
 * instance.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WorkTypeWrapper(
    val skillType: Int? = null,
    var professionId: Long? = null,
    val id: Long? = null,
    var professionName: String? = null,
    val name: String? = null,
    var skillTags: List<WorkType>? = null,
    val skillLabel: List<WorkType>? = null
) : Serializable {

    /**
     * Fills the profession fields from id, name and skillLabel where they are missing.
     */
    fun transformData(): WorkTypeWrapper {
        if (professionId == null) {
            professionId = id
        }
        if (professionName == null) {
            professionName = name
        }
        // When skillTags is filled this way, it becomes the same list object as skillLabel, and
        // each label item first runs its own transformData.
        if (skillTags == null) {
            skillLabel?.forEach {
                it.transformData()
            }
            skillTags = skillLabel
        }
        return this
    }
}
