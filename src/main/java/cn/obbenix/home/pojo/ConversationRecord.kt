/*
 * Maps one conversation entry from JSON through Moshi field names and derives display values from
 * the raw fields. The list adapter reads itemType, which is derived from fromType. Reading or
 * setting read works through state. The params, sendTimeStr and showName values are recomputed on
 * every access. Only showName needs the user service, which is fetched lazily.
 */
package cn.obbenix.home.pojo

import json.JsonHolder
import app.ext.formatTimestamp
import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.squareup.moshi.Json
import java.io.IOException

data class ConversationRecord(
    @field:Json(name = "businessId")
    val businessId: Long? = 0,
    @field:Json(name = "expireTime")
    val expireTime: Int? = 0,
    @field:Json(name = "extra")
    val extra: String? = "",
    @field:Json(name = "fromGrade")
    val fromGrade: String? = "",
    @field:Json(name = "fromId")
    val fromId: String? = "",
    @field:Json(name = "fromLogo")
    val fromLogo: String? = "",
    @field:Json(name = "fromName")
    val fromName: String? = "",
    @field:Json(name = "fromType")
    val fromType: Int? = 0,
    @field:Json(name = "hint")
    val hint: String? = "",
    @field:Json(name = "id")
    val id: Long? = 0,
    @field:Json(name = "offline")
    val offline: Int? = 0,
    @field:Json(name = "params")
    val paramsStr: String? = null,
    @field:Json(name = "router")
    val router: String? = "",
    @field:Json(name = "routerType")
    val routerType: Int? = 0,
    @field:Json(name = "sendTime")
    val sendTime: Long? = 0,
    @field:Json(name = "state")
    var state: Int? = 0,
    @field:Json(name = "title")
    val title: String? = "",
    @field:Json(name = "toId")
    val toId: String? = "",
    @field:Json(name = "type")
    val type: Int? = 0,
) : MultiItemEntity {

    companion object {
        const val PROJECT = 0
        const val TEAM = 1
        const val PLATFORM = 2
    }

    /**
     * Looked up on the first showName access and then kept for this instance; the lookup may yield
     * null.
     */
    private val userManager by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    val params: Map<String, String>?
        @Throws(IOException::class)
        get() {
            return if (paramsStr != null) {
                // The JSON is parsed again on every access and not cached, so a malformed string
                // throws each time it is read. The cast is unchecked, so a non-string value is not
                // caught here.
                JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(paramsStr) as Map<String, String>?
            } else {
                null
            }
        }

    // Sender types 1 and 2 and unknown types show as item type 1, 3 as 0, 4 as 2
    override val itemType: Int
        get() = if (fromType == 1 || fromType == 2) 1 else if (fromType == 3) 0 else if (fromType == 4) 2 else 1


    /**
     * A null state counts as read, as does state 4.
     */
    var read: Boolean
        get() = state == null || state == 4
        set(read) {
            // Setting false leaves state as it is, so a record can't be marked unread; for
            // example, state 2 stays 2.
            if (read) {
                state = 4
            }
        }

    val sendTimeStr: String
        get() = sendTime.formatTimestamp("yyyy.MM.dd HH:mm")

    /**
     * A null service or a non-leader user gets the suffix, so only a confirmed leader sees the
     * bare name; a null fromName renders as the text "null".
     */
    val showName: String?
        get() = if (userManager?.isLeader() == true) {
            fromName
        } else {
            "$fromName ·班组长"
        }
}
