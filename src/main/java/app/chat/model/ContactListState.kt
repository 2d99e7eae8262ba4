/*
 * Holds the contact list state: a status code, the recent contacts, optional group stats and an
 * update time, all with empty defaults.
 */
package app.chat.model

import cn.obbenix.nim.pojo.GroupStatBean
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.LinkedList

data class ContactListState(
    //状态
    val status: Int = 0,
    //最近会话
    val contacts: LinkedList<RecentContact> = LinkedList(),
    //群状态列表
    val groupStatList: List<GroupStatBean>? = null,
    //更新时间
    val updateTime: Long = 0,
) {
    /**
     * Prints with a State prefix rather than the class name.
     */
    override fun toString() =
        "State(status=$status, contacts=$contacts, groupStatList=$groupStatList, updateTime=$updateTime)"
}
