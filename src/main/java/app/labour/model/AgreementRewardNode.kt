/*
 * Holds one reward node: its name, enum, pay amount, type and status, all nullable.
 */
package app.labour.model

data class AgreementRewardNode(
    val nodeName: String? = null,
    val nodeEnum: NodeEnum? = null,
    val payAmount: String? = null,
    val nodeType: NodeType? = null,
    val status: NodeStatus? = null
)
