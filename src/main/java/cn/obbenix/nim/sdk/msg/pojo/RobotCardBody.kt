/*
 * Serializable card combining CardExtension rows, SubTitle entries and OperationWrapper buttons.
 */
package cn.obbenix.nim.sdk.msg.pojo

import java.io.Serializable

/**
 * Only cardTitle and cardContent are non-null; the list and button fields default to null.
 */
data class RobotCardBody(
    val bizCode: String?,
    val cardBannerUrl: String?,
    val cardTitle: String,
    val cardContent: String,
    val cardExtension: List<CardExtension>? = null,
    val identityCode: String?,
    val subtitles: List<SubTitle>? = null,
    val templateCode: String?,
    val cardButtons: List<OperationWrapper>? = null,
    val cardDetailButton: OperationWrapper? = null,
) : Serializable
