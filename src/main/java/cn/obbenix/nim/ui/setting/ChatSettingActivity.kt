/*
 * Shows the settings of one chat session as a list whose items come from ChatSettingViewModel.
 * That view model is built with the session id and type, read by key when it is first used.
 * initView subscribes the view to the view model's states and one-off events, sets up the list and
 * the person-selection listener, and only then calls refresh. Each state replaces the list
 * contents, and events drive the loading indicator and toasts. After team members are added, the
 * list is loaded again.
 */
package cn.obbenix.nim.ui.setting

import app.ui2.readStringOr
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.nim.R
import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import cn.obbenix.nim.databinding.ActivityChatSettingBinding
import cn.obbenix.nim.viewmodel.ChatSettingViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SimpleItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.xwray.groupie.GroupieAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.ext.showMessageInActivity

class ChatSettingActivity : BaseDbActivity<ActivityChatSettingBinding>() {

    /**
     * Falls back to an empty string when no id is stored under this key, so the view model is
     * never given null.
     */
    val sessionId by lazy { readStringOr("sessionId", "") }
    internal val sessionType by lazy { SessionTypeEnum.typeOfValue(getInt("sessionType", -1)) }

    /**
     * The custom factory passes the session id and type into the view model's constructor. Those
     * lazy values are read only when the view model is first accessed, which happens in initView.
     */
    private val viewModel by viewModels<ChatSettingViewModel> { object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ChatSettingViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ChatSettingViewModel(sessionId, sessionType) as T
            }
            // Any other view model class goes to the interface's default create.
            return super.create(modelClass)
        }
    }}

    private val adapter by lazy { GroupieAdapter() }

    override fun getLayout(): Int = R.layout.activity_chat_setting

    override fun initView(savedInstanceState: Bundle?) {
        // Subscribing before refresh means the first state the reload produces is not missed.
        viewModel.observe(this, ::render, ::handlerEffect)

        binding?.apply {

            // Transparent 12dp gaps separate the cards, with no gap after the last one.
            recycler.setupRecyclerView(
                adapter = adapter,
                itemDecoration = SimpleItemDecoration(
                    dividerColor = Color.TRANSPARENT,
                    dividerHeight = 12.dpToPx(BaseApp.getContext()).toInt(),
                    showLastDivider = false
                )
            )
            (recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            titleBar.setBackgroundColor(Color.TRANSPARENT)
        }

        // listen for the person picked on the selection page
        LiveEventBus.get<String>("personSelectedData").observe(this, {
            // The value picked on the selection page is handed to the view model; the observer is
            // bound to this activity's lifecycle.
            viewModel.selectPerson(it!!)
        })

        viewModel.refresh()
    }

    override fun initStatusBar() {
        // Status and navigation bar icons switch to dark automatically on light bar colours.
        ImmersionBar.with(this)
            .reset()
            .fitsSystemWindows(true)
            .statusBarColor(cn.obbenix.resources.R.color.bg_f5f7f9)
            .titleBar(binding?.titleBar, false)
            .autoDarkModeEnable(true, 0.2F)
            .autoNavigationBarDarkModeEnable(true, 0.2F)
            .keyboardEnable(isFitsSystem())
            .init()
    }

    private fun render(state: ChatState) {
        // GroupieAdapter diffs the new list against the current one, so only changed rows are
        // rebound.
        adapter.update(state.items)
    }


    private fun handlerEffect(effect: ChatUiEvent) {
        when (effect) {
            is ChatUiEvent.ShowLoading -> showLoading()
            is ChatUiEvent.HiddenLoading -> hideLoading()
            is ChatUiEvent.Toast -> showMessageInActivity(effect.msg)
            is ChatUiEvent.AddTeamMembers -> {
                // The list is reloaded first so that it shows the new members, and then the
                // success message appears.
                viewModel.refresh()
                showMessageInActivity("添加成功")
            }
            else -> {}
        }
    }

}
