/*
 * Keeps a single list of message entries, merges alarm records into it, sorts it newest first and
 * pushes the result to a list adapter. It also fetches the user's message filter types and sets
 * the adapter's empty placeholder. A coroutine Mutex guards `messageList`: `each` swaps the alarm
 * entries under the lock, then `refreshSortDataAdapter` re-locks it to sort. Mutex is not
 * reentrant, so sorting must start only after the swap has released the lock. Adapter updates run
 * on the main dispatcher, and list work runs on the default dispatcher.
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
import cn.obbenix.user_services.services.UserRepositoryService
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Collections

class ImV2ViewModel : BaseViewModel() {

    private var needFilter = false

    private val imRepos: MessageRepository by lazy { MessageRepository() }

    // 用于标识当前需要过滤的消息类型
    val messageType = MutableLiveData<Int?>(0)

    // 拉取的消息数据
    val messages: MutableLiveData<List<ConversationRecord>> by lazy {
        MutableLiveData()
    }

    // 顺序锁
    val mutex: Mutex = Mutex()

    /**
     * Shared list behind the adapter; it holds alarm entries (with `alarmDto` set) and other
     * message entries. Every shown mutation happens inside `mutex.withLock`.
     */
    private val messageList: MutableList<MessageListBean.Data> by lazy {
        mutableListOf()
    }

    private val userRepositoryService: UserRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }

    private suspend fun getAlarmsData(): List<AxzAlarmDto> {
        return emptyList()
    }

    /**
     * Sorts the shared list in place, then hands it to the adapter on the main thread. Call it
     * only while the mutex is free, because `deepSortData` locks it and would suspend forever on a
     * lock its caller already holds.
     */
    private suspend fun refreshSortDataAdapter(adapter: HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder>) {
        deepSortData(messageList)
            withContext(Dispatchers.Main) {
            adapter.setList(messageList)
        }
    }

    suspend fun deepSortData(datas: MutableList<MessageListBean.Data>) {
        mutex.withLock {
        // The sort runs on a copy on the default dispatcher. The input list is cleared and
        // refilled only afterwards, still under the same lock, so no other lock holder sees a
        // half-sorted list.
        val sortedData: MutableList<MessageListBean.Data> = withContext(Dispatchers.Default) {
            var lists = arrayListOf<MessageListBean.Data>()
            run {
                lists.addAll(datas)
                // 按消息时间倒序
                Collections.sort(lists, object : java.util.Comparator<MessageListBean
                .Data> {
                    override fun compare(o1: MessageListBean.Data?, o2: MessageListBean
                    .Data?): Int {
                        // A positive gap means o1 is newer, so it goes first. With dates 200 and
                        // 100, the gap is 100 and the result is -1, so 200 comes before 100. A
                        // null date on o2 counts as 0. A null o1 or o1 date compares equal to
                        // anything.
                        val gapMsec: Long =
                            o1?.messageDate?.minus(o2?.messageDate ?: 0L) ?: 0L
                        if (gapMsec > 0) {
                            return -1
                        } else if (gapMsec < 0) {
                            return 1
                        } else {
                            return 0
                        }
                    }
                })
            }
            return@withContext lists
        }
        run {
            datas.clear()
            datas.addAll(sortedData)
        }
        }
    }


    /**
     * Wraps each alarm in a message entry before taking the lock, so only the swap itself holds
     * the mutex. The lock is released before `refreshSortDataAdapter`, which needs it again.
     */
    suspend fun List<AxzAlarmDto>.each(
        adapter: HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder>
    ) {
        withContext(Dispatchers.Default) {
            val alarmData = this@each.map {
                MessageListBean.Data(alarmDto = it)
            }
            // 用新的预警数据替换列表中原有的预警数据
            mutex.withLock {
                // Removes only entries that carry an alarm; other messages stay, and the new
                // alarms are then appended.
                messageList.removeAll(messageList.filter { it.alarmDto != null }
                    .toMutableList() as ArrayList<MessageListBean.Data>)
                messageList.addAll(alarmData)
            }
        }
        refreshSortDataAdapter(adapter)
    }

    /**
     * Snapshots copies under the lock, then scans without it. Returns the position of the first
     * entry whose alarm `dataId` matches, or -1.
     */
    suspend fun getDataIndex(dataId: String) : Int {
        return withContext(Dispatchers.Default) {
            var lists = arrayListOf<MessageListBean.Data>()
            mutex.withLock {
                messageList.forEach {
                    lists.add(it.copy())
                }
            }
            var index : Int = 0
            lists.forEach {
                Log.e("TAG", "getDataIndex: It.dataID =  "+it.alarmDto?.dataId +"    dataId = $dataId "  )
                // Entries without an alarm never match but still count toward the index. For
                // [alarm "x", plain message, alarm "y"], `dataId` "y" gives 2.
                if (it.alarmDto?.dataId.equals(dataId)) {
                    return@withContext  index
                }
                index++
            }
            return@withContext  -1
        }

    }
    //获取当前用户的消息过滤类型
    fun getFilterType() {
        viewModelScope.launch {
            // Failures are swallowed and nothing is posted. A null result still counts as success
            // and posts null.
            val ret = runCatching { imRepos.fetchFilterTypes()?.get()?.toMutableList() }
            if (ret.isSuccess) {
                val filterTypes = ret.getOrNull()
                filterTypes?.apply {
                    // Prepends a checked entry with null ids, labelled for all types, at position
                    // 0 so it leads the filter choices.
                    add(0, FilterTypeBean(null, "全部", null, checked = true))
                }
                LiveEventBus.get<Any>("getFilterTypeSuccess").post(filterTypes)

            }
        }
    }

    /**
     * 数据为空时，空占位设置
     * icon  默认同个占位
     * msg  默认同个占位
     */
    fun setEmptyView(
        adapter: BaseListAdapter<MessageListBean.Data, BaseViewHolder>,
        icon: Int? = null,
        msg: String? = null,
        context: Context,
        type: Int
    ) {
        //数据为空时，空占位设置
        val emptyView: View =
            (context as Activity).layoutInflater.inflate(R.layout.layout_placeholder_view_list_core, null)
        // The `context` must be an Activity, because the cast above throws otherwise. The
        // placeholder is inflated without a parent.
        val img: ImageView = emptyView.findViewById(R.id.image)
        val txt: TextView = emptyView.findViewById(R.id.text)

        // A null icon or message leaves the layout's default placeholder content in place.
        icon?.let {
            img.setImageResource(it)
        }

        msg?.let {
            txt?.text = it
        }

        adapter.setEmptyView(emptyView)
    }
}
