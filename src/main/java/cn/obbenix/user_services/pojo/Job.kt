/*
 * Holds a job's code and name, both nullable and defaulting to null.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Job(
    val code: String? = null,
    val name: String? = null
)
