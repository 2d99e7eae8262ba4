/*
 * Carries an agreement's reward summary, total, withdraw flags and list of AgreementRewardNode
 * entries. Every field defaults to null.
 */
package app.labour.model

data class AgreementRewardVO(
    val jobAgreementDetailDoc: String? = null,
    val rewardStatusDoc: String? = null,
    val rewardTemplateCode: String? = null,
    val rewardTotalAmount: String? = null,
    val rewardOrderId: String? = null,
    val simpleWithdrawStatusOnline: String? = null,
    val auditReason: String? = null,
    val canWithdraw: Boolean? = null,
    val nodeList: List<AgreementRewardNode>? = null,
)
