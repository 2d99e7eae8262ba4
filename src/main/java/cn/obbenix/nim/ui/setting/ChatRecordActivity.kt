/*
 * Shows a paged list of chat records for one session, using a ChatSettingViewModel built from the
 * session id and type read from the launch arguments. initView subscribes to the model's state and
 * one-off events, then asks it to load. Each new state replaces the whole list, and every record
 * becomes a row chosen by its message type. Events drive the loading indicators, toasts, picture
 * and video preview, file opening and voice playback. Voice playback goes through a bound
 * VoicePlayerService, which is bound in onResume and unbound in onPause, so it is only reachable
 * while the screen is in front.
 */
package cn.obbenix.nim.ui.setting

import com.xwray.groupie.Group
import android.content.ComponentName
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.common_services.PictureSelectorService
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ActivityChatRecordBinding
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.pojo.MessageTypeEnum
import cn.obbenix.nim.ui.dialog.DownloadFileDialog
import cn.obbenix.nim.viewmodel.ChatSettingViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.voice.VoicePlayerService
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.xwray.groupie.GroupieAdapter
import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.ext.showMessageInActivity
import card.item.ChatVoiceLeftItem
import card.item.LeftCardMessageItem
import card.item.LeftFileMessageItem
import card.item.LeftImageMessageItem
import card.item.LeftTextMessageItem
import card.item.LeftVideoMessageItem
import card.item.NotificationMessageItem
import app.nim.util.FileUtils
import app.ui2.readString

/**
 * 聊天记录
 */
class ChatRecordActivity : BaseDbActivity<ActivityChatRecordBinding>(), ServiceConnection {
    // teamId 可能以 String、Long 或 Int 形式传入
    private val teamId by lazy {
        // Tries a string argument first, then a long, then an int, and -1 marks a missing value
        // for both numeric reads, so an id of -1 falls through to the next read. For example, a
        // Long 1024 gives "1024", and no argument at all gives an empty string.
        readString("teamId")
            ?: getLong("teamId", -1L).takeIf { it != -1L }?.toString()
            ?: getInt("teamId", -1).takeIf { it != -1 }?.toString()
            ?: ""
    }

    private val sessionType by lazy {
        // When the argument is absent, -1 is handed to the SDK's lookup.
        SessionTypeEnum.typeOfValue(getInt("sessionType", -1))
    }

    override fun getLayout(): Int {
        return R.layout.activity_chat_record
    }

    private val adapter by lazy { GroupieAdapter() }

    /**
     * The default factory cannot pass the session id and type to the model's constructor, so this
     * one does. The first access to viewModel resolves both lazy values, and any other class is
     * handed to the default create.
     */
    private val viewModel by viewModels<ChatSettingViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(ChatSettingViewModel::class.java)) {
                    return ChatSettingViewModel(teamId, sessionType) as T
                }
                return super.create(modelClass)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The subscription is set up before initData so the first load's results reach render and
        // handlerEffect.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)

        binding?.run {
            recyclerView.setupRecyclerView(
                adapter,
                itemDecoration = SimpleDividerDecoration(Color.parseColor("#F1F1F4"), 1.dpToPx(BaseApp.getContext()).toInt(), 16.dpToPx(BaseApp.getContext()).toInt(), 16.dpToPx(BaseApp.getContext()).toInt())
            )

            titleBar.setBackgroundColor(Color.TRANSPARENT)

            // The first argument is true only for pull-to-refresh and false for load-more, and the
            // second is false in both cases.
            smartRefreshLayout.setOnRefreshListener { viewModel.loadData(true, false) }
            // 上拉加载更多
            smartRefreshLayout.setOnLoadMoreListener { viewModel.loadData(false, false) }
        }

        viewModel.initData()
    }

    private fun render(state: ChatState) {
        // Both indicators are stopped on every state, because render does not know which gesture
        // produced it.
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()
        // update diffs the new rows against the current ones, so each state supplies the full list
        // rather than only new records.
        adapter.update(state.chatRecordList.map {
            createMessageItem(it)
        })
    }

    private var playerService: VoicePlayerService.PlayerBinder? = null

    private fun handlerEffect(effect: ChatUiEvent) {
        when (effect) {
            is ChatUiEvent.LoadCompleted -> {
                binding?.smartRefreshLayout?.finishRefresh()
                binding?.smartRefreshLayout?.finishLoadMore()
            }
            is ChatUiEvent.ShowLoading -> showLoading()
            is ChatUiEvent.HiddenLoading -> hideLoading()
            is ChatUiEvent.Toast -> showMessageInActivity(effect.msg)
            is ChatUiEvent.RecordHasMore -> {
                // Load-more is turned off when the model reports no further records, and turned
                // back on when it reports more.
                binding?.smartRefreshLayout?.setEnableLoadMore(effect.hasMore)
            }
            is ChatUiEvent.PreviewPicture -> {
                // An empty media list does nothing.
                if (effect.medias.isNotEmpty()) {
                    pictureSelectorService?.previewPicture(this, effect.medias, effect.pos, canSave = true)
                }
            }
            is ChatUiEvent.PreviewVideo -> {
                if (!effect.url.isNullOrEmpty()) {
                    RouteNavigator.getInstance()
                        .navigate("/resources/video/player", this) {
                            it.withString("url", effect.url)
                            it.withBoolean("isSupportDownload", true)
                        }
                }
            }
            is ChatUiEvent.PlayAudioSource -> {
                // The event is dropped while no player binder is held, for example between
                // onResume and onServiceConnected.
                playerService?.play(effect.url)
            }
            is ChatUiEvent.DownloadFile -> {
                val fileAttachment = effect.fileAttachment
                // The download dialog appears only when an attachment exists and opening it
                // locally fails, and a null attachment does nothing.
                if (fileAttachment != null && !FileUtils.openFile(this, fileAttachment)) {
                    DownloadFileDialog.show(this, fileAttachment)
                }
            }
            else -> {
            }
        }
    }

    // 按消息类型创建列表项
    private fun createMessageItem(data: ChatRecordBean): Group {
        // Every row is a left-side variant, and any message type not listed here becomes a
        // notification row.
        return when (data.messageType) {
            MessageTypeEnum.TEXT -> LeftTextMessageItem(data, viewModel)
            MessageTypeEnum.IMAGE -> LeftImageMessageItem(data, viewModel)
            MessageTypeEnum.VIDEO -> LeftVideoMessageItem(data, viewModel)
            MessageTypeEnum.SPEECH -> ChatVoiceLeftItem(data, viewModel)
            MessageTypeEnum.FILE-> LeftFileMessageItem(data, viewModel)
            MessageTypeEnum.CUSTOM->LeftCardMessageItem(data, viewModel)
            else -> NotificationMessageItem(data, viewModel)
        }
    }

    /**
     * Looked up once through the router, and if no service is returned, picture previews are
     * skipped.
     */
    val pictureSelectorService: PictureSelectorService? by lazy {
        RouteNavigator.getInstance().getService(PictureSelectorService::class.java)
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused before unbinding, so audio stops when the screen leaves the
        // foreground.
        playerService?.pause()
        VoicePlayerService.registry.unbind(this, this)
    }

    override fun onResume() {
        super.onResume()
        // Binds on every resume, which pairs with the unbind in onPause.
        VoicePlayerService.registry.bind(this, this)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A binder of any other type is ignored, and playerService keeps its previous value.
        if (service is VoicePlayerService.PlayerBinder) {
            this.playerService = service
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        playerService = null
    }

    override fun initStatusBar() {
        // The status bar is transparent with dark text, and the title bar is offset below it.
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .statusBarColor(cn.obbenix.resources.R.color.bg_f5f7f9)
            .titleBar(binding?.titleBar, false)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .fitsSystemWindows(isFitsSystem())
            .init()
    }
}
