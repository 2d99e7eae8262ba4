/*
 * Chat screen snapshot: display groups, chat record beans and a timestamp that defaults to
 * construction time.
 */
package app.chat.model

import cn.obbenix.nim.pojo.ChatRecordBean
import com.xwray.groupie.Group

data class ChatState(
    val items: List<Group> = arrayListOf(),
    val chatRecordList: MutableList<ChatRecordBean> = arrayListOf(),
    val updateTime: Long = System.currentTimeMillis()
)
