/*
 * A single menu action: its type plus a loose key-value map. Its readers return "", false or 0
 * when a key is missing or has the wrong type, and the isNew flag is honoured only for help center
 * entries.
 */
package cn.obbenix.user.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperateData(
    val type: OperateType? = null,
    val other: Map<String, Any>? = null,
) {
    fun getJumpPath(): String = other.orEmpty()["jumpURL"] as? String ?: ""

    fun showHelpNew(): Boolean {
        return (other
            .orEmpty()
            .takeIf { type == OperateType.HELP_CENTER }
            ?.get("isNew") as? Boolean) ?: false
    }

    fun showMineCommentCount(): Int {
        return (other.orEmpty()["commentUnRedCount"] as? Int) ?: 0
    }
}
