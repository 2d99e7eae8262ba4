/*
 * One profession entry, as found in PlatWorkerEntity's professions JSON.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfessionsEntity(
    val profession_name:String ? = null
)
