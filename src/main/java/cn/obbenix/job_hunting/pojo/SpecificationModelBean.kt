/*
 * Describes one specification model option. It exposes name and code as MultiSelectBean's item and
 * itemCode, and marks the single code reserved for the other-model choice.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SpecificationModelBean(
    val name: String? = null,
    val code: String? = null,
    val parentCode: String? = null
) : MultiSelectBean(), Serializable {
    override val item: String?
        get() = name

    override val itemCode: String?
        get() = code

    // 其它型号
    override fun isOtherModel(): Boolean {
        // A null or empty code yields false. Otherwise only an exact match with OTHER_MODEL_CODE
        // counts.
        return !this.code.isNullOrEmpty() && this.code == OTHER_MODEL_CODE
    }

    companion object {
        // 其它型号
        const val OTHER_MODEL_CODE: String = "Recruit100400"
    }
}
