/*
 * A result flag with a business code and message, all nullable.
 */
package cn.obbenix.home.pojo

data class InviteWorkerBean(
    var result: Boolean? = null,
    var bizCode: Int? = null,
    var bizMsg: String? = null
)
