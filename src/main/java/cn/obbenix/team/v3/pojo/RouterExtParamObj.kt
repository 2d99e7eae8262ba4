/*
 * Holds six optional string fields, annotated so Moshi generates a JSON adapter for it.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouterExtParamObj(
    val workerTaskId: String? = null,
    val ouId: String? = null,
    val appId: String? = null,
    val taskNo: String? = null,
    val pcPath: String? = null,
    val workspaceId: String? = null,
)
