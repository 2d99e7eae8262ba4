/*
 * Shows the user's to-do messages in a pending tab and a completed tab, with paging,
 * pull-to-refresh and a popup filter by module. Requests go out through loadMessages to
 * ImViewModel, and results come back later on LiveEventBus channels. The request side and the
 * response observers share pageNum, tabType and moduleId, and the observers read pageNum when a
 * result arrives to decide whether the list is replaced or appended. Tapping a message opens its
 * route, or first offers to switch project or team when the message belongs elsewhere.
 */
package cn.obbenix.home.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setSafeClickListener
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.ui.util2.formatTimestamp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.FragmentUpComingBinding
import cn.obbenix.home.databinding.ItemSystemUpCommingBinding
import cn.obbenix.home.databinding.ItemTypeFilterLayoutBinding
import cn.obbenix.home.models.ImViewModel
import cn.obbenix.home.pojo.FilterTypeBean
import cn.obbenix.home.pojo.MessageListBean
import cn.obbenix.home.ui.widget.CustomPopWindow
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialogInContext
import cn.obbenix.ui.dialogs.showCommDialogInFragment
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.constant.RefreshState

@NBSInstrumented
class UpComingFragment : BaseDbFragment<FragmentUpComingBinding>() {
    /**
     * Stays null until a filter is picked. loadMessages sends moduleId.toString(), so before any
     * selection the string "null" is sent.
     */
    private var moduleId: Int? = null
    private var filterTypes: List<FilterTypeBean>? = null
    private var popWindow: CustomPopWindow? = null
    private val viewModel by viewModels<ImViewModel>()
    /**
     * Never reassigned, so every request uses category 2.
     */
    private var messageCategory = 2
    private var tabType = 1 //1是待处理待办 2是已完成待办
    /**
     * One-based page index. Refresh, resume and the switch or new-message events reset it to 1,
     * and load-more increments it. The result observer appends only when it is above 1.
     */
    private var pageNum = 1

    private val commRepositoryService by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }
    private val projectManagerService by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }
    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    /**
     * Holds the filter rows shown in the popup. Its list is filled by the getFilterTypeSuccess
     * observer and its checked flags are set by selectFilter.
     */
    private val typeAdapter =
        object : BaseListAdapter<FilterTypeBean, BaseViewHolder>(R.layout.item_type_filter_layout) {
            override fun convert(holder: BaseViewHolder, item: FilterTypeBean?, position: Int) {
                holder.getBinding<ItemTypeFilterLayoutBinding> {
                    setFilterType(item)
                }
                // Passes the position from bind time, and selectFilter uses it to index
                // typeAdapter.data directly.
                holder.itemView.setThrottledClickListenerSeconds {
                    selectFilter(position)
                }
            }
        }

    private val upComingAdapter =
        object : BaseListAdapter<MessageListBean.Data, BaseViewHolder>(R.layout.item_system_up_comming) {
            override fun convert(holder: BaseViewHolder, item: MessageListBean.Data?, position: Int) {
                holder.getBinding<ItemSystemUpCommingBinding> {
                    this.setData(item)
                    this.timeTv.text = item?.msgDate?.let { formatTimestamp(it) } ?: ""
                }

                holder.itemView.setThrottledClickListenerSeconds {
                    if (item == null) return@setThrottledClickListenerSeconds
                    // A positive terminalId that differs from the current workspaceId means the
                    // item belongs to another project. With no ProjectManagerService the workspace
                    // counts as 0. For example, workspace 5 and terminalId 7 show the switch
                    // dialog, while a terminalId of 0 or null opens the page directly.
                    if (ClientContext.instance.isGeneralUser()) { // 待办属于其他项目时需先切换到对应项目
                        if (!(item.terminalId == null || item.terminalId <= 0 || (projectManagerService?.workspaceId ?: 0) == item.terminalId.toLong())) {
                            if (item.projectName.isNullOrEmpty()) {
                                this@UpComingFragment.showToastMessage("未知项目")
                            } else {
                                requireContext().showCommDialogInContext {
                                    title("提示")
                                    content("该待办属于 ${item.projectName}，是否切换至 ${item.projectName}进行处理")
                                    positiveButton {
                                        // Sends the whole item so the listener on this channel
                                        // knows which project to switch to.
                                        LiveEventBus.get<MessageListBean.Data>("NotifyHomeSwitchProject")
                                            .post(item)
                                    }
                                }
                            }
                        } else {
                            commRepositoryService?.startPage(
                                item.routerType,
                                item.router,
                                item.paramsMap,
                                requireContext()
                            )
                        }
                    } else {
                        // 消息属于其他班组时需先切换到对应班组
                        val teamId = item.paramsMap?.get("teamId")?.toLong()
                        // If UserManagerService is missing this is null, so any positive teamId
                        // counts as a different team.
                        val currentTeamId = userManagerService?.teamId()
                        if (teamId != null && teamId > 0 && teamId != currentTeamId) {
                            showCommDialogInFragment {
                                title("温馨提示")
                                content("该消息来源于您所管理的其他班组，是否需要切换至对应班组视角处理该消息？")
                                positiveButton("确定") {
                                    // Passes the item along with the team id so the view model has
                                    // the message together with the team switch.
                                    viewModel.setDefaultTeam(teamId, item)
                                }
                            }
                        } else {
                            commRepositoryService?.startPage(
                                item.routerType,
                                item.router,
                                item.paramsMap,
                                holder.itemView.context
                            )
                        }
                    }
                }
            }
        }


    override fun getLayout(): Int {
        return R.layout.fragment_up_coming
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.viewModel = viewModel
        binding?.textSecond?.setOnClickListener {
            // textSecond selects tabType 1 (pending). Taps are ignored when that tab is already
            // shown or while the refresh layout state is anything but RefreshState.None.
            if (tabType != 1 && binding?.refreshLayout?.state == RefreshState.None) {
                tabType = 1
                viewModel.upComingFilteringType.value = true
                // Scrolls to the top before autoRefresh, which fires the refresh listener below.
                // That resets pageNum to 1 and requests the newly chosen tab.
                binding?.recyclerView?.scrollToPosition(0)
                binding?.refreshLayout?.autoRefresh() //重新加载数据
            }
        }
        binding?.textFirst?.setOnClickListener {
            // Mirrors the textSecond handler for tabType 2 (completed) and clears
            // upComingFilteringType.
            if (tabType != 2 && binding?.refreshLayout?.state == RefreshState.None) {
                tabType = 2
                viewModel.upComingFilteringType.value = false
                binding?.recyclerView?.scrollToPosition(0)
                binding?.refreshLayout?.autoRefresh() //重新加载数据
            }
        }

        binding?.comingIcon?.setOnClickListener {
            // Blocks the popup only once filter types have loaded and came back empty. While
            // filterTypes is still null, the popup still opens with whatever typeAdapter holds.
            if (filterTypes != null && filterTypes?.isEmpty() == true) return@setOnClickListener
            showFilterPopup()
        }

        LiveEventBus.get<String>("switchEntRefresh")
            .observe(this) {
                LiveEventBus.get<String>("RefreshMainUnread").post("")
                pageNum = 1
                loadMessages()
            }
        binding?.refreshLayout?.setEnableLoadMore(true)
        binding?.refreshLayout?.setOnRefreshListener({
            LiveEventBus.get<String>("RefreshMainUnread").post("")
            pageNum = 1
            loadMessages()
            // Stops the header after 300 ms whether or not the request has finished. The data
            // itself arrives later through getUnComingSuccess.
            binding?.refreshLayout?.finishRefresh(300)
        })
        binding?.refreshLayout?.setOnLoadMoreListener({
            // Increments before the request, so the result observer sees pageNum above 1 and
            // appends.
            pageNum++
            loadMessages()
            binding?.refreshLayout?.finishLoadMore(300)
        })
        // 初始化RecyclerView
        binding?.recyclerView?.setupRecyclerView(
            upComingAdapter, itemDecoration = null, lm = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false,
            )
        )
        //获取消息首页消息值
        LiveEventBus.get("getUnComingSuccess", List::class.java)
            .observe(viewLifecycleOwner) {
                // A page of fewer than 60 items is taken as the last page. For example, 45 items
                // disable load-more, while exactly 60 keep it on.
                val list = it as List<MessageListBean.Data>?
                if ((list?.size ?: 0) < 60) {
                    binding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    binding?.refreshLayout?.setEnableLoadMore(true)
                }
                // Page 1 replaces the list, with null becoming an empty list. Later pages append.
                if (pageNum == 1) {
                    upComingAdapter.setList(list ?: arrayListOf())
                } else {
                    upComingAdapter.addData(list.orEmpty())
                }
                // Shows an empty view only when nothing is loaded after the update, and its text
                // matches the current tab.
                if (upComingAdapter.data.size == 0) {
                    upComingAdapter.data.clear()
                    if (tabType == 2) {
                        viewModel.setEmptyView(
                            upComingAdapter, msg = "暂无已完成待办", context = requireContext(), type = 1
                        )
                    } else {
                        viewModel.setEmptyView(
                            upComingAdapter, msg = "暂无待处理待办", context = requireContext(), type = 1
                        )
                    }
                }
            }

        // Observed sticky, so a new-message event posted before this view existed still triggers
        // one reload when observing starts. The map payload is not read.
        LiveEventBus.get("PushInitialNewMessage", Map::class.java).observeSticky(viewLifecycleOwner) {
            Log.e("TAG", "onBindView:  ================ 收到新消息")
            pageNum = 1
            loadMessages()
        }
        // 初始化筛选弹窗
        LiveEventBus.get("getFilterTypeSuccess", List::class.java).observe(viewLifecycleOwner) {
            // Stores the result even when it is empty, which lets the icon click handler tell
            // "loaded but empty" apart from "not loaded".
            filterTypes = it as List<FilterTypeBean>
            if (it?.isNotEmpty() == true) {
                binding?.comingIcon?.setImageResource(R.drawable.icon_message_screen)
                typeAdapter.setList(filterTypes)
            } else {
                // An empty result only swaps the icon. typeAdapter keeps whatever list it already
                // had.
                binding?.comingIcon?.setImageResource(R.drawable.icon_message_screen_no)
            }
        }
    }

    private fun loadMessages() {
        // Every load sends the current category, tab, module filter and page together, so changing
        // any of these before a call changes what is fetched.
        viewModel.getMessageType(messageCategory, tabType, moduleId.toString(), pageNum)
    }

    override fun onResume() {
        super.onResume()
        // Every resume restarts at page 1 and also refreshes the filter types, which feed the
        // getFilterTypeSuccess observer.
        pageNum = 1
        loadMessages()
        viewModel.getFilterType()
    }

    private fun showFilterPopup() {
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        val view: View = inflater.inflate(R.layout.dialog_todo_filter, null, false)
        if (popWindow == null) {
            // The popup window is built only on the first call and then kept in popWindow.
            popWindow =
                CustomPopWindow.PopupWindowBuilder(activity).setView(view).enableBackgroundDark(false).setFocusable(true)
                    .setOutsideTouchable(true).create()
        }
        val widthPixels = resources.displayMetrics.widthPixels
        // Stretches the popup to the full screen width before it is shown below contentLayout.
        popWindow?.popupWindow?.width = widthPixels
        val bgView = view.findViewById<View>(R.id.viewBrg)
        // Lets a tap on the background area close the popup.
        bgView.setSafeClickListener {
            popWindow?.dismiss()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.setupRecyclerView(
            typeAdapter, itemDecoration = null, lm = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false,
            )
        )
        popWindow?.showAsDropDown(binding?.contentLayout)
    }

    private fun selectFilter(position: Int) {
        // Single selection: every checked flag is cleared before the tapped row is checked. For
        // example, tapping position 2 in a list of 4 leaves only index 2 checked.
        for (item in typeAdapter.data) {
            item.checked = false
        }
        typeAdapter.data[position].checked = true
        Log.e("TAG", "popupWindow: ${typeAdapter.data} ")
        typeAdapter.notifyDataSetChanged()
        popWindow?.dismiss()
        // Saves the chosen module for later requests. autoRefresh then reloads page 1 with it
        // through the refresh listener.
        moduleId = typeAdapter.data[position].moduleId
        binding?.recyclerView?.scrollToPosition(0)
        binding?.refreshLayout?.autoRefresh() //重新加载数据
    }
}
