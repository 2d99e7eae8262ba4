package cn.obbenix.home.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.JsonClass

/**
 * One page of the message centre: its messages are in data.
 */
@JsonClass(generateAdapter = true)
data class MessageListBean(val data: List<MessageListBean.Data>? = null) {

    /**
     * One message or to-do. An alarm entry (alarmDto set) is built locally and shown in the same
     * list; state 1 means unread.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val msgId: Long? = null,
        val msgIcon: String? = null,
        val msgName: String? = null,
        val msgTitle: String? = null,
        val content: String? = null,
        val msgDate: Long? = null,
        val projectName: String? = null,
        val showProjectName: String? = null,
        var state: Int? = null,
        val router: String? = null,
        val routerType: Int? = null,
        val paramsMap: Map<String, String>? = null,
        val relationId: Int? = null,
        val terminalId: Int? = null,
        val alarmDto: AxzAlarmDto? = null
    ) : MultiItemEntity {
        /** The time the list is sorted by: an alarm's own date, else the message date. */
        val messageDate: Long?
            get() = alarmDto?.date ?: msgDate

        override val itemType: Int get() = AxzAlarmDto.AXZ_LAYOUT_SYSTEM

        /** 是否显示项目名称 (item_system_up_comming): as the system message card, by projectName. */
        fun isShowProjectName() = !projectName.isNullOrEmpty()
    }
}
