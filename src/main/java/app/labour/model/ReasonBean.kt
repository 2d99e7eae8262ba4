/*
 * Holds nine nullable lists of reason strings for different settle, refuse, cancel or job-posting
 * withdrawal cases on the worker or boss side. All of them default to null.
 */
package app.labour.model

data class ReasonBean(
    val normalSettleReasonList: List<String>? = null,
    val axzoSettleReasonList: List<String>? = null,
    val bossRefuseReasonList: List<String>? = null,
    val workerCancelReasonList: List<String>? = null,
    val bossNormalSettleReasonList: List<String>? = null,
    val bossAxzoSettleReasonList: List<String>? = null,
    val bossCancelAgressmentOrderReasonList: List<String>? = null,
    val bossCancelPostingOrderReasonList: List<String>? = null,
    val bossWithdrewTheJobPostingReasonList: List<String>? = null,
)
