/*
 * Holds optional visa-related fields nested inside a team's custom info.
 */
package cn.obbenix.nim.sdk.team

data class BizGroupInfo(
    val visaId: Long? = null,
    val initiatorWorkspaceId: Long? = null,
    val visaType: String? = null
)
