/*
 * Holds one team log entry decoded from JSON and builds display text from it. Fields other than
 * auditUserList have defaults, so a missing key keeps its default while an explicit null stays
 * null.
 */
package cn.obbenix.user_services.pojo

import app.ext.formatTimestamp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamLog(
    val content: String? = "",
    val createAt: Long? = 0,
    val auditTime: Long? = 0,
    @Json(name = "operater") val userName: String? = "",
    val title: String? = "",
    val auditUserList: List<AuditUser>?,
) {
    /**
     * Joins each auditor as name plus profession in full-width brackets, then removes the trailing
     * full-width comma; a null or empty list yields an empty string.
     */
    fun getAuditUserDescribe(): String {
        val msg = StringBuffer()
        if (auditUserList != null) {
            return if (auditUserList.isNotEmpty()) {
                auditUserList.forEach {
                    msg.append("${it.userName}（${it.userProfession}），")
                }
                // Drop the trailing separator
                msg.toString().substring(0, msg.toString().length - 1)
            } else {
                msg.toString()
            }
        }
        return msg.toString()
    }

    fun getCreateAtStr(): String {
        // createAt is null only when the JSON sends null, since a missing key defaults to 0; only
        // then is auditTime used.
        return if (null != createAt) {
            createAt.formatTimestamp("yyyy-MM-dd HH:mm")
        } else {
            auditTime.formatTimestamp("yyyy-MM-dd HH:mm")
        }
    }

    fun getOperator(): String {
        return "操作人：${if (userName == null) getAuditUserDescribe() else userName}"
    }
}
