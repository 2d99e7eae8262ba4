/*
 * Immutable payment screen state holding only cash info, which may be null.
 */
package pay.state

import cn.obbenix.pay.pojo.CashInfo

data class PayState(
    val cashInfo: CashInfo?
)
