package cn.obbenix.team_services.pojo

/**
 * Outcome of agreeing to or refusing team applications: [result] true when all went through,
 * else [bizMsg] says why.
 */
data class ApplyResult(
    val result: Boolean = false,
    val bizMsg: String? = null
) {
    companion object {
        /** The result reported when the request itself failed. */
        fun genTestApplyResult() = ApplyResult(false, "操作失败，请稍后重试")
    }
}
