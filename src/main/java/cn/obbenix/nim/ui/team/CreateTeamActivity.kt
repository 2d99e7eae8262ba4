/*
 * Shows the create-team form as a list and asks CreateTeamViewModel to create the team when
 * confirm is tapped. State updates go to render, which refreshes the adapter. One-off results go
 * to handlerEffect, which toggles loading, shows toasts and closes the screen on success. On abort
 * it opens one of two dialogs: code 501 gets a full-width dialog that leads into an existing team
 * chat, and any other code gets a failure dialog offering a service call. The 501 dialog is kept
 * in a field so onPause can dismiss it.
 */
package cn.obbenix.nim.ui.team

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimActivityCreateTeamBinding
import cn.obbenix.nim.ui.dialog.CreateTeamResultDialog
import cn.obbenix.nim.viewmodel.CreateTeamViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showCommDialog
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.xwray.groupie.GroupieAdapter
import app.chat.model.CreateTeamResult
import app.chat.model.ItemsState
import app.ext.dialPhone
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showMessageInActivity

/**
 * 创建群聊
 */
class CreateTeamActivity: BaseDbActivity<NimActivityCreateTeamBinding>() {

    /**
     * Lazy, so setupRecyclerView and every later render call share this one adapter instance.
     */
    private val adapter by lazy {
        GroupieAdapter()
    }
    val viewModel by viewModels<CreateTeamViewModel>()
    private var unwantedTeamDialog: CreateTeamResultDialog? = null

    override fun getLayout(): Int = R.layout.nim_activity_create_team

    override fun initView(savedInstanceState: Bundle?) {
        // Passes this activity as the owner and routes state to render and side effects to
        // handlerEffect.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        binding?.run {
            recyclerView.setupRecyclerView(adapter)
            // Throttled, so rapid repeated taps do not each start a createTeam request.
            confirm.setThrottledClickListenerSeconds { onConfirmClick(it) }
        }
    }

    fun render(state: ItemsState) {
        // GroupieAdapter.update diffs the new list against the current one, so only changed rows
        // are rebound.
        adapter.update(state.items)
    }

    fun handlerEffect(effect: CreateTeamResult) {
        when (effect) {
            is CreateTeamResult.ShowLoading -> {
                showLoading()
            }
            is CreateTeamResult.HiddenLoading -> hideLoading()
            is CreateTeamResult.Toast -> showMessageInActivity(effect.message)
            is CreateTeamResult.CreateTeamAbort -> {
                if (effect.code == 501) {
                    // 501：弹窗展示返回的群，点击后进入对应群聊
                    unwantedTeamDialog = CreateTeamResultDialog(getContext(), effect.teamInfo).apply {
                        setTeamIdListener(object : CreateTeamResultDialog.TeamIdListener {
                            override fun onTeamCreated(teamId: String) {
                                RouteNavigator.getInstance().navigate("/nim/ChatRoomActivity", this@CreateTeamActivity.getContext()) {
                                    it.withString("sessionId", teamId)
                                    it.withInt("sessionType", SessionTypeEnum.Team.value)
                                }
                                finish()
                            }
                        })
                    }
                    unwantedTeamDialog?.let {
                        // Width is set to the full screen width before show. If the window is
                        // null, the dialog still shows at its default width.
                        val layoutParams = it.window?.attributes
                        layoutParams?.width = resources.displayMetrics.widthPixels
                        it.window?.attributes = layoutParams
                        it.show()
                    }
                } else {
                    // Every abort code other than 501 lands here, showing the message from the
                    // result with a call-service option.
                    showCommDialog {
                        showCreateFailedDialog(effect, this@CreateTeamActivity, this)
                    }
                }
            }

            is CreateTeamResult.CreateTeamSuccess -> {
                // Success only closes the screen; this method does no navigation.
                finish()
            }
        }
    }

    private fun showCreateFailedDialog(effect: CreateTeamResult.CreateTeamAbort, activity: CreateTeamActivity, dialog: CommDialog) {
        dialog.title("建群失败")
        dialog.content(effect.msg)
        dialog.positiveButton("联系客服") { contactService(activity, dialog) }
        dialog.negativeButton("取消") { dismissDialog(dialog) }
    }

    private fun contactService(activity: CreateTeamActivity, dialog: CommDialog) {
        // Dials the fixed service number, then closes the failure dialog.
        activity.dialPhone("4000000000")
        dialog.dismiss()
    }

    private fun onConfirmClick(view: View) {
        viewModel.createTeam()
    }

    override fun onPause() {
        super.onPause()
        // The 501 dialog is dismissed whenever the screen pauses, and the reference is dropped so
        // the dialog is not held after that.
        unwantedTeamDialog?.dismiss()
        unwantedTeamDialog = null
    }

    private fun dismissDialog(dialog: CommDialog) {
        dialog.dismiss()
    }
}
