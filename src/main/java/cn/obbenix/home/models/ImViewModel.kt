/*
 * Keeps the message screen's list of MessageListBean.Data entries and feeds it to a
 * HomeMultiDelegateAdapter passed in by the caller. Alarm DTOs are wrapped into entries and merged
 * into messageList under the shared Mutex. The list is then sorted newest first by messageDate and
 * set on the adapter on the main thread. Repository results for filter types, message pages, read
 * marks and team switches are not returned; they are posted to LiveEventBus channels, with null
 * where a failure is handled.
 */
package cn.obbenix.home.models

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.home.ui.widget.HomeMultiDelegateAdapter
import cn.obbenix.base.pojo.get
import cn.obbenix.home.pojo.AxzAlarmDto
import cn.obbenix.home.pojo.ConversationRecord
import cn.obbenix.home.pojo.FilterTypeBean
import cn.obbenix.home.pojo.MessageListBean
import cn.obbenix.home.repositories.MessageRepository
import cn.obbenix.resources.R
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team_services.TeamRepositoryService
import cn.obbenix.user_services.services.UserRepositoryService
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections

class ImViewModel : BaseViewModel() {

    internal val imRepos: MessageRepository by lazy {
        MessageRepository()
    }

    val messageFilteringType = MutableLiveData(true)
    /**
     * When true, countUnread keeps only alarms with a positive flagNum, and drops existing entries
     * when none are unread.
     */
    var needFilter = false
    /**
     * 0 selects the first empty-view text in addImData; any other value selects the unread-only
     * text.
     */
    val messageType = MutableLiveData(0)
    var upComingFilteringType = MutableLiveData(true)

    val messages: MutableLiveData<List<ConversationRecord>> by lazy {
        MutableLiveData()
    }

    /**
     * Guards messageList; kotlinx Mutex is not reentrant, so deepSortData or each must never be
     * called while this lock is held.
     */
    internal val mutex = Mutex()
    internal val messageList: MutableList<MessageListBean.Data> by lazy {
        mutableListOf()
    }

    fun addSysMessage(
        msgs: List<MessageListBean.Data>,
        adapter: HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder>,
        needClear: Boolean = true
    ) {
        // With needClear false, the new items are appended after the current ones without sorting.
        if (needClear) {
            messageList.clear()
        }
        messageList.addAll(msgs)
        adapter.setList(messageList)
    }

    private suspend fun getAlarmsData(): List<AxzAlarmDto> =
        listOf()

    internal suspend fun refreshSortDataAdapter(adapter: HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder>) {
        deepSortData(messageList)
        withContext(Dispatchers.Main) {
            adapter.setList(messageList)
        }
    }

    fun addImData(context: Context, adapter: HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder>) {
        viewModelScope.launch {
            val list = getAlarmsData()
            if (list.isEmpty()) return@launch
            // The unread count is computed off the main thread; its returned total is not used
            // here.
            withContext(Dispatchers.Default) {
                countUnread(list, adapter)
            }

            // The empty view is set only after countUnread has finished merging, so it reflects
            // the merged list.
            if (messageList.size == 0) {
                when (messageType.value) {
                    0 -> setEmptyView(adapter, msg = "暂无消息", context = context, type = 0)
                    else -> {
                        setEmptyView(adapter, msg = "暂无未读消息", context = context, type = 0)
                    }
                }
            }
            Log.e("TAG", "onBindView: $messageList")
        }
    }

    private suspend fun countUnread(
        data: List<AxzAlarmDto>,
        adapter: HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder>
    ): Int {
        if (data.isEmpty()) {
            deepSortData(messageList)
            withContext(Dispatchers.Main) {
                adapter.setList(messageList)
            }
            return 0
        }
        var result = 0
        val unList = mutableListOf<AxzAlarmDto>()
        // flagNum is a string; non-numeric values count as 0, e.g. flags "3", "x", "0" give result
        // 3 and one alarm in unList.
        for (alarm in data) {
            val flagNum = try {
                alarm.flagNum.toInt()
            } catch (e: NumberFormatException) {
                0
            }
            if (flagNum > 0){
                result += flagNum
                unList.add(alarm)
            }
        }

        if (needFilter) {
            // With filtering on and nothing unread, each incoming alarm's matching entry is
            // removed by the position getDataIndex found, then the list is re-sorted.
            if (unList.isEmpty()) {
                for (alarm in data) {
                    val index = getDataIndex(alarm.dataId)
                    if (index != -1){
                        mutex.withLock { messageList.removeAt(index) }
                    }
                }
                refreshSortDataAdapter(adapter)
                return result
            }
            // Otherwise only the unread alarms replace the alarm-backed entries.
            unList.each(adapter)
            return result
        }

        data.each(adapter)
        return result
    }

    /**
     * 深度排序
     */
    suspend fun deepSortData(datas: MutableList<MessageListBean.Data>){
        val sortedData = withContext(Dispatchers.Default) {
            val dataTmp = mutableListOf<MessageListBean.Data>()
            mutex.lock()
            dataTmp.addAll(datas)
            // Sorts descending by messageDate, with null treated as 0: dates 5 and 9 give res =
            // -4, so the comparator returns 1 and 9 comes first.
            Collections.sort(dataTmp){ o1, o2 ->
                val res = if (o1 != null) (o1.messageDate ?: 0L) - (o2?.messageDate ?: 0L) else 0L
                if (res > 0) -1 else if (res < 0) 1 else 0
            }
            // The lock is released before switching back so the clear-and-refill below can take it
            // again without deadlocking.
            mutex.unlock()
            dataTmp
        }
        // The caller's list is replaced in place, so anything holding a reference to messageList
        // sees the sorted order.
        mutex.lock()
        datas.clear()
        datas.addAll(sortedData)
        mutex.unlock()
    }

    suspend fun List<AxzAlarmDto>.each(adapter: HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder>) {
        withContext(Dispatchers.Default) {
            val data = this@each.map {
                MessageListBean.Data(alarmDto = it)
            }
            // Every entry backed by an alarm is dropped and the new alarm entries added, while
            // entries with a null alarmDto are kept.
            mutex.withLock {
                val removeList = mutableListOf<MessageListBean.Data>()
                for (da in messageList) {
                    if (da.alarmDto != null){
                        removeList.add(da)
                    }
                }
                messageList.removeAll(removeList)
                messageList.addAll(data)
            }
        }
        refreshSortDataAdapter(adapter)
    }

    suspend fun getDataIndex(dataId: String): Int {
        return withContext(Dispatchers.Default) {
            // Scans copies of the entries; the returned index refers to messageList's order at the
            // time of the scan.
            val list = messageList.map { it.copy() }
            for ((index, it) in list.withIndex()) {
                Log.e("TAG", "getDataIndex: It.dataID =  ${it.alarmDto?.dataId}    dataId = $dataId ")
                // An entry with a null alarmDto never matches, because null.equals returns false
                // for a non-null dataId.
                if (it.alarmDto?.dataId.equals(dataId)) {
                    return@withContext index
                }
            }
            -1
        }
    }

    fun getFilterType() {
        viewModelScope.launch {
            runCatching { imRepos.fetchFilterTypes()?.get()?.toMutableList() }.onSuccess { typesList ->
                typesList?.add(0, FilterTypeBean(null, "全部", null, checked = true))
                LiveEventBus.get<Any>("getFilterTypeSuccess").post(typesList)
            }.onFailure {
                LiveEventBus.get<Any>("getFilterTypeSuccess").post(null)
            }
        }
    }

    fun messageAllRead(context: Context, adapter: HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder>) {
        viewModelScope.launch {
            val list = getAlarmsData()
            list.forEach { }
            // Only entries without an alarmDto get state 0; alarm entries are then rebuilt through
            // addImData.
            messageList.forEach {
                if (it.alarmDto == null) {
                    it.state = 0
                }
            }
            addImData(context, adapter)
        }
    }

    fun messageStatusChange(msgId: String, type: Int? = 0) {
        viewModelScope.launch {
            val params = mapOf(
                "msgId" to msgId
            )
            // Failures are swallowed: no event is posted when marking read throws.
            runCatching { imRepos.markMessagesRead(params)?.get() }.onSuccess {
                LiveEventBus.get<Any>("RefreshMainUnread").post("")
                // ClickNoticeImMessage is posted only when type is 1; a null type skips it.
                if (type != null && type == 1){
                    LiveEventBus.get<Any>("ClickNoticeImMessage").post("")
                }
                // RefreshUnreadPage is posted only when msgId is "-1".
                if (msgId == "-1") {
                    LiveEventBus.get<Any>("RefreshUnreadPage").post("")
                }
                LiveEventBus.get<Any>("RefreshNImRecentContract").post("")
            }
        }
    }

    fun msgClickRefresh(context: Context, json: String, adapter: HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder>) {
        viewModelScope.launch {
            addImData(context, adapter)
        }
    }

    fun setDefaultTeam(teamId: Long,data: MessageListBean.Data?) {
        viewModelScope.launch {
            // If either service lookup returns null, the safe calls yield null and the chain still
            // counts as a success.
            runCatching {
                applyLoading()
                RouteNavigator.getInstance()
                    .getService(TeamRepositoryService::class.java)
                    ?.setDefaultTeam(teamId)
            }
                .mapCatching { userRepositoryService?.userInfo(null) }
                .onSuccess {
                    applySuccess()
                    LiveEventBus.get("SwitchTeamSuccess", Boolean::class.java).post(true)
                    // data may be null and is posted as is.
                    LiveEventBus.get("automaticallyJumpWhenTheSwitchIsSuccessful", MessageListBean.Data::class.java).post(data)
                }
                .onFailure { applyError(it.message) }
        }
    }

    /**
     * 无数据展示
     */
    fun setEmptyView(
        adapter: BaseListAdapter<MessageListBean.Data, BaseViewHolder>,
        icon: Int? = null,
        msg: String? = null,
        context: Context,
        type: Int
    ) {
        // context must be an Activity, or this cast throws ClassCastException.
        val view: View = (context as Activity).layoutInflater
            .inflate(R.layout.layout_placeholder_view_list_core, null)
        val imageView = view.findViewById<ImageView>(R.id.image)
        val textView = view.findViewById<TextView>(R.id.text)
        // A null icon or msg keeps the image or text defined in the layout.
        if (icon != null) {
            imageView.setImageResource(icon)
        }
        if (msg != null) {
            textView.text = msg
        }
        adapter.setEmptyView(view)
    }

    fun getMessageType(msgType: Int, msgStatus: Int, moduleId: String? = null, page: Int) {
        viewModelScope.launch {
            runCatching {
                // Requests pages of 60; a null moduleId is sent as an empty string.
                val params = mapOf(
                    "msgType" to msgType,
                    "msgStatus" to msgStatus,
                    "page" to page,
                    "pageSize" to 60,
                    "moduleId" to (moduleId ?: "")
                )
                imRepos.fetchMessageList(params)?.get()?.data
            }.onSuccess { messageList ->
                if (msgType == 2) {
                    LiveEventBus.get<Any>("getUnComingSuccess").post(messageList)
                } else {
                    LiveEventBus.get<Any>("getMessageTypeSuccess").post(messageList)
                }
            }.onFailure {
                it.printStackTrace()
                if (msgType == 2) {
                    LiveEventBus.get<Any>("getUnComingSuccess").post(null)
                } else {
                    LiveEventBus.get<Any>("getMessageTypeSuccess").post(null)
                }
            }
        }
    }

    /**
     * 服务注入： 用户接口
     */
    private val userRepositoryService by lazy {
        // Looked up on first use; may be null, in which case setDefaultTeam skips the user info
        // reload.
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }
}
