/*
 * Holds one pending-center message parsed from JSON, with every field optional, plus helpers that
 * derive display text from its state. Only the two counters are mutable.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingCenterResponseData(
    val msgId: Long? = null,
    val title: String? = null,
    val content: String? = null,
    val receiveType: String? = null,
    val terminalType: String? = null,
    val state: String? = null,
    val terminalName: String? = null,
    val tempBizCategory: String? = null,
    val router: Router? = null,
    val createTimestamp: Long? = null,
    var unCompleteCnt: Int = 0,
    var completeCnt: Int = 0
) {
    /**
     * Shows the uncompleted count for the sent state and the completed count for the complete
     * state; any other state, null included, gives the bare string 0.
     */
    fun getCount(): String {
        return when (state) {
            PendingCenterType.HAS_BEEN_SENT -> {
                "  ($unCompleteCnt)"
            }
            PendingCenterType.COMPLETE -> {
                "  ($completeCnt)"
            }
            else -> {
                "0"
            }
        }
    }

    /**
     * Maps the same two states to fixed group labels, and anything else, including null, to an
     * empty string.
     */
    fun groupName(): String {
        return when (state) {
            PendingCenterType.HAS_BEEN_SENT -> {
                "待处理"
            }
            PendingCenterType.COMPLETE -> {
                "已完成"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * This is true only when both title and content are null or empty.
     */
    fun isEmpty(): Boolean {
        return title.isNullOrEmpty() && content.isNullOrEmpty()
    }
}
