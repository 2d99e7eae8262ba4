/*
 * Holds one tag option: an inner tag, a display name and a value.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamTag(
    val innerTag: String? = null, //tag
    val name: String? = null,     //	名称
    val value: String? = null     //	选项值
) {
    /**
     * True only when all three are non-null and non-empty; whitespace-only text still passes.
     */
    fun checkNotEmpty(): Boolean {
        return !innerTag.isNullOrEmpty() && !name.isNullOrEmpty() && !value.isNullOrEmpty()
    }
}
