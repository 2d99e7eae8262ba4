/*
 * Holds a recommended profession id and name, with equality, hashing and text output based on both
 * properties.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecommendWorkType(
    var professionId: Long? = null,
    var name: String? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendWorkType) return false

        if (professionId != other.professionId) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // For a null id the nullable hashCode extension returns 0, which matches the explicit 0
        // used for a null name.
        var result = professionId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecommendWorkType(professionId=$professionId, name=$name)"
    }


}
