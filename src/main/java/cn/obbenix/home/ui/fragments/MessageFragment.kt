/*
 * Shows a paged message list in a refreshable RecyclerView, with two tabs that switch the message
 * type. loadMessages asks ImViewModel for a page using readState, messageType, filterId and
 * pageNum. The result comes back on the "getMessageTypeSuccess" bus event, whose observer fills
 * the adapter and turns load-more on or off. pageNum and messageType are shared mutable state,
 * changed by tab clicks, refresh, load-more and bus events. initView registers every listener and
 * observer before the first loadMessages call, so the first result has a receiver.
 */
package cn.obbenix.home.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.home.ui.widget.HomeMultiDelegateAdapter
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.FragmentMessage2Binding
import cn.obbenix.home.models.ImViewModel
import cn.obbenix.home.models.MessageViewModel
import cn.obbenix.home.pojo.AxzAlarmDto
import cn.obbenix.home.pojo.MessageListBean
import cn.obbenix.home.ui.widget.AxzComponentSystemMessage
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialogInFragment
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.setupRecyclerView
import app.effect.DataState
import app.effect.UiEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kotlin.collections.emptyList

/**
 * Hosts the message list and routes side effects from MessageViewModel to toasts or page
 * navigation.
 */
@NBSInstrumented
open class MessageFragment : BaseDbFragment<FragmentMessage2Binding>() {
    /**
     * Holds 0 for the first tab and 1 for the second, and is mirrored into
     * imViewModel.messageType. It also decides whether a clicked unread item is removed from the
     * list (1) or only marked as read in place.
     */
    var messageType = 0
    val layoutRes = R.layout.fragment_message2
    var readState = 1
    /**
     * Page number starting at 1. Refresh and the push event reset it to 1, load-more increments
     * it, and the result observer reads it to choose between replacing and appending.
     */
    var pageNum = 1
    private val imViewModel: ImViewModel by viewModels()
    val messageViewModel: MessageViewModel by viewModels()
    /**
     * Registers one item type mapped to itself. The binder skips null items and binds the
     * AxzComponentSystemMessage at R.id.axz_system with the holder's layout position.
     */
    val adapter: HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder> = HomeMultiDelegateAdapter<MessageListBean.Data, BaseViewHolder>().apply {
        typeDelegate?.addItemTypes(
            AxzAlarmDto.AXZ_LAYOUT_SYSTEM to AxzAlarmDto.AXZ_LAYOUT_SYSTEM
        )
        binder = { holder, item, position ->
            if (item != null) {
                if (item.itemType == AxzAlarmDto.AXZ_LAYOUT_SYSTEM) {
                    (holder.getView(R.id.axz_system) as AxzComponentSystemMessage?)?.bind(
                        data = item,
                        position = holder.layoutPosition
                    )
                } else {
                    (holder.getView(R.id.axz_system) as AxzComponentSystemMessage?)?.bind(
                        data = item,
                        position = holder.layoutPosition
                    )
                }
            }
        }
    }
    /**
     * Looked up from RouteNavigator on first access; when it is null, navigateRouter does nothing.
     */
    val commService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }
    var filterId: Int? = null

    // This screen does not react to state updates.
    fun render(state: DataState) {}

    fun navigateRouter(
        routerType: Int?,
        router: String?,
        params: Map<String, String>?,
        context: Context?,
        relationId: Int?,
    ) {
        // A router containing "user/selectRole" together with relationId 402 is dropped; every
        // other route is passed to commService.
        if (router?.contains("user/selectRole") == true && relationId == 402) {
            return
        }
        commService?.startPage(routerType, router, params, context)
    }

    fun handlerEffect(effect: UiEvent) {
        when (effect) {
            is UiEvent.ToastEvent -> {
                showAppToast(effect.msg)
            }

            is UiEvent.HandlerJumpEvent -> {
                // Passes the fragment's current context, which is null once the fragment is
                // detached.
                navigateRouter(
                    effect.data.routerType,
                    effect.data.router,
                    effect.data.paramsMap,
                    context,
                    effect.data.relationId
                )
            }
        }
    }

    fun loadMessages() {
        // Returns nothing; the fetched page arrives asynchronously through the
        // "getMessageTypeSuccess" observer.
        imViewModel.getMessageType(readState, messageType, filterId.toString(), pageNum)
    }

    override fun getLayout(): Int {
        return layoutRes
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Side effects from messageViewModel go to handlerEffect.
        messageViewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        binding?.viewModel = imViewModel
        // Lets load-more trigger even when the list is shorter than the screen.
        binding?.refreshLayout?.setEnableLoadMoreWhenContentNotFull(true)
        binding?.tabFirst?.setOnClickListener {
            // Switches only when a different tab is tapped and no refresh or load is running, so
            // reloads cannot overlap. autoRefresh fires the refresh listener, which resets pageNum
            // and reloads.
            if (messageType != 0 && binding?.refreshLayout?.state == RefreshState.None) {
                imViewModel.messageFilteringType.value = true
                messageType = 0
                imViewModel.messageType.value = messageType
                binding?.recyclerView?.scrollToPosition(0)
                binding?.refreshLayout?.autoRefresh()
                imViewModel.needFilter = false
            }
        }

        binding?.tabSecond?.setOnClickListener {
            // Mirrors the first tab but sets needFilter to true and messageFilteringType to false.
            if (messageType != 1 && binding?.refreshLayout?.state == RefreshState.None) {
                imViewModel.messageFilteringType.value = false
                messageType = 1
                imViewModel.messageType.value = messageType
                binding?.recyclerView?.scrollToPosition(0)
                binding?.refreshLayout?.autoRefresh()
                imViewModel.needFilter = true
            }
        }

        binding?.tvAll?.setOnClickListener {
            // Asks for confirmation first. On confirm, all adapter items are marked read, then
            // messageStatusChange is called with "-1".
            showCommDialogInFragment {
                title("提示")
                content("确定将全部消息设置为已读吗？")
                positiveButton("确定") {
                    imViewModel.messageAllRead(requireContext(), adapter)
                    imViewModel.messageStatusChange("-1")
                }
            }
        }

        // Observed with the fragment itself as owner, not viewLifecycleOwner.
        LiveEventBus.get("cmpStartPage", MessageListBean.Data::class.java)
            .observe(this) {
                messageViewModel.cmpJumper(it)
            }

        binding?.refreshLayout?.setEnableLoadMore(true)
        binding?.refreshLayout?.setOnRefreshListener { refreshLayout ->
            LiveEventBus.get<Any>("RefreshMainUnread").post("")
            pageNum = 1
            loadMessages()
            // Ends the refresh indicator after 300 ms, whether or not the request has finished.
            binding?.refreshLayout?.finishRefresh(300)
        }

        binding?.refreshLayout?.setOnLoadMoreListener { refreshLayout ->
            pageNum++
            loadMessages()
            // Same fixed 300 ms delay as refresh; load-more's own enabled state is set later by
            // the result observer.
            binding?.refreshLayout?.finishLoadMore(300)
        }

        binding?.recyclerView?.setupRecyclerView(adapter, LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false), null)

        // Observers must be registered before loadMessages so the first page's result is not
        // missed.
        observeEvents()
        loadMessages()
    }

    fun observeEvents() {
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed.
        LiveEventBus.get<Any>("RefreshUnreadPage")
            .observe(viewLifecycleOwner) {
                binding?.refreshLayout?.autoRefresh()
            }
        LiveEventBus.get("imCheckTeam", MessageListBean.Data::class.java)
            .observe(viewLifecycleOwner) {
                // The "teamId" parameter is parsed to Long; 0 is used when the map or the key is
                // missing.
                imViewModel.setDefaultTeam(it.paramsMap?.get("teamId")?.toLong() ?: 0, it)
            }

        LiveEventBus.get("ClickNoticeServesMessage", String::class.java)
            .observeSticky(viewLifecycleOwner) {
                imViewModel.messageStatusChange(it, 1)
            }
        LiveEventBus.get("ClickNoticeImMessage", String::class.java)
            .observeSticky(viewLifecycleOwner) {
                binding?.refreshLayout?.autoRefresh()
            }
        LiveEventBus.get("PushInitialNewMessage", Map::class.java)
            .observeSticky(viewLifecycleOwner) {
                pageNum = 1
                loadMessages()
            }
        LiveEventBus.get("AxzComponentImMessageClickImRefresh", String::class.java)
            .observe(viewLifecycleOwner) {
                imViewModel.msgClickRefresh(requireContext(), it, adapter)
            }
        // Reads msgId and position from the event map. In tab 1 the item is removed; otherwise its
        // state is set to 0 and the row is redrawn. Either way the server status is then updated
        // and IM data re-added.
        LiveEventBus.get("clickItemUnread", Map::class.java)
            .observe(viewLifecycleOwner) {
                it as Map<String, String>
                val msgId = it["msgId"]
                val position = it["position"]?.toInt() ?: -1
                if (messageType == 1) {
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                } else {
                    adapter.data[position].state = 0
                    adapter.notifyItemChanged(position)

                }
                imViewModel.messageStatusChange(msgId ?: "")
                imViewModel.addImData(requireContext(), adapter)
            }
        LiveEventBus.get("getMessageTypeSuccess", List::class.java)
            .observe(viewLifecycleOwner) { list ->
                val messages = list as? List<MessageListBean.Data>
                // A null list or fewer than 60 items is treated as the last page. For example, 45
                // items disable load-more, while 60 keep it on.
                if (messages == null || messages.size < 60) {
                    binding?.refreshLayout?.setEnableLoadMore(false)
                } else {
                    binding?.refreshLayout?.setEnableLoadMore(true)
                }
                imViewModel.setEmptyView(adapter, msg = "暂无消息", context = requireActivity(), type = 0)
                // Page 1 replaces the list and also adds IM data; later pages append with
                // needClear set to false.
                if (pageNum == 1) {
                    imViewModel.addSysMessage(messages ?: emptyList(), adapter)
                    imViewModel.addImData(requireContext(), adapter)
                } else {
                    imViewModel.addSysMessage(messages ?: emptyList(), adapter, needClear = false)
                }
            }
    }
}
