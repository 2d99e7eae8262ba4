/*
 * Moshi-serializable record of five nullable fields, three strings and two User values, each with
 * a default so any key can be omitted.
 */
package cn.obbenix.team.pojo

import cn.obbenix.user_services.pojo.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderChangeInfo(val entLogo: String? = "",
                            val entName: String? = "",
                            val projectName: String? = "",
                            val oldLeader: User? = null,
                            val newLeader: User? = null)
