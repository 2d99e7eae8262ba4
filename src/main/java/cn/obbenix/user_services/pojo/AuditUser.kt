/*
 * A JSON-serializable record of a user's name and profession.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuditUser(val userName: String, val userProfession: String) {
}
