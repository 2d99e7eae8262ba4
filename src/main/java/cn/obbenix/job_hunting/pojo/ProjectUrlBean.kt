/*
 * Holds an optional project URL, Serializable and mapped to JSON by Moshi.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProjectUrlBean(val projectUrl: String? = null) : Serializable
