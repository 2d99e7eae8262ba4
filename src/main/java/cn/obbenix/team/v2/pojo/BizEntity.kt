package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

/**
 * 解散团队验证、解除班组合约响应Entity
 */
@JsonClass(generateAdapter = true)
data class BizEntity(
    /**
     * 业务错误码
     */
    val bizCode: Int?,
    /**
     * 业务错误描述
     */
    val bizMsg: String?,
    /**
     * 不可解散的团队，失败原因描述
     */
    val fails: List<DissolveTeamFail>?,
    /**
     * 不可解散的团队，失败原因描述
     */
    val dissolveTeamFails: List<DissolveTeamFail>?,
    /**
     * 是否可以解散
     */
    val result: Boolean?
)
