/*
 * Wraps an optional list of Skills, which WorkProfessionJsonAdapter reads and writes.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkProfession(
        val professionList: List<Skills>?
)
