/*
 * Carries one work type from JSON together with UI-only state that JSON ignores, and supplies its
 * first letter through letter() for letter-grouped lists.
 */
package cn.obbenix.labour.pojo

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
    var skillTags: List<WorkType>? = null,
    val id: Long? = null,
    val name: String? = null,
    val skillLabel: List<WorkType>? = null,
    val priceConstraints: List<HisTaskVo>? = null
) : Serializable, LetterGetter {
    /**
     * A null firstLetter reads as an empty string.
     */
    override fun letter(): String = firstLetter.orEmpty()

    /**
     * Only null fields are filled, so a professionId already sent wins over id; for example, id 5
     * with no professionId gives professionId 5. Mutates and returns this instance, and skillTags
     * becomes the same skillLabel list, whose items are transformed in place.
     */
    fun transformData(): WorkTypeWrapper = apply {
        if (professionId == null) {
            professionId = id
        }
        if (professionName == null) {
            professionName = name
        }
        if (skillTags == null) {
            skillTags = skillLabel?.onEach { it.transformData() }
        }
    }

}
