/*
 * Groups the inputs for an initiate request: person ids, callee accid, app type, workspace and
 * callee job.
 */
package cn.obbenix.nim.api.pojo

/**
 * No property has a default, so every value must be passed.
 */
data class LorbeFenInitiateRequest(
    val callerPersonId: Long,
    val calleePersonId: Long,
    val calleeAccid: String,
    val appType: String,
    val workspaceId: Long,
    val workspaceName: String,
    val calleeIdentityType: Int,
    val calleeJobId: Long,
    val calleeJobName: String,
)
