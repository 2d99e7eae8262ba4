/*
 * Holds two non-null strings, projectName and constructionTaskName, for Moshi serialization.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteFailedBean(val projectName: String, val constructionTaskName: String)
