/*
 * Groups four nullable string identifiers, each defaulting to null.
 */
package app.labour.model

data class PreWithdrawData(
    val mchNo: String? = null,
    val bizCode: String? = null,
    val mchAppId: String? = null,
    val payOrderId: String? = null
)
