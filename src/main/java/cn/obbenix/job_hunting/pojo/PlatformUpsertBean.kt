/*
 * Holds a person's id, name, phone and verify status, each nullable and null by default.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformUpsertBean(
    val personId: Long? = null,
    val name: String? = null,
    val phone: String? = null,
    val verifyStatus: Boolean? = null
)
