/*
 * Shows the user's past logins as a list and acts on effects sent by LoginHistoryViewModel.
 * initView subscribes to those effects, puts a single EmptyViews group into the adapter with thin
 * dividers, wires the title bar's right view to a clear-confirmation dialog, and then asks the
 * view model to load the history. A LoginData effect refills that group and hides the clear button
 * when there is nothing to show. A LoginRequest effect posts the phone on the event bus and closes
 * the screen. History is cleared only after the user confirms in the dialog.
 */
package cn.obbenix.app.login.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.ActivityLoginHistoryBinding
import cn.obbenix.app.login.models.LoginIntent
import cn.obbenix.app.login.models.LoginHistoryViewModel
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import emptystate.EmptyViews
import app.ext.setSafeClickListener
import app.ext.setupRecyclerView
import app.login.history.LoginHistoryItem

class LoginHistoryActivity : BaseDbActivity<ActivityLoginHistoryBinding>() {

    override fun getLayout(): Int = R.layout.activity_login_history
    private val viewModel: LoginHistoryViewModel by viewModels()

    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        createAdapter()
    }

    private val emptyStateAdapter: EmptyViews by lazy {
        createEmptyStateAdapter()
    }

    private fun createAdapter() = GroupAdapter<GroupieViewHolder>()

    /** 获取空状态占位视图
     * @return EmptyViews
     */
    fun createEmptyStateAdapter() = EmptyViews()


    /** 处理来自 ViewModel 的 Effect
     *
     * @param effect LoginHistoryViewModel 的 Effect
     */
    fun handlerEffect(effect: LoginIntent) {
        when (effect) {
            is LoginIntent.LoginRequest -> {
                // A null phone is posted as an empty string, so subscribers to this key always
                // receive a String.
                LiveEventBus.get<Any>("loginHistoryByPhone").post(effect.phone.orEmpty())
                finish()
            }

            is LoginIntent.LoginData -> {
                // Null data is treated as an empty list, so it takes the empty-placeholder path
                // below.
                val datas = effect.data.orEmpty().map {
                    LoginHistoryItem(item = it, viewModel = viewModel)
                }
                // The rows are replaced through the group rather than the adapter, because the
                // group is the adapter's only content. Three entries give three rows. Zero entries
                // give no rows plus the placeholder added next.
                emptyStateAdapter.update(datas)
                if (datas.isEmpty()) {
                    emptyStateAdapter.addEmpty()
                }
                // INVISIBLE keeps the button's space in the title bar, so the layout does not
                // shift. For example, empty history hides the clear button, and one or more
                // entries show it.
                binding?.titleBar?.rightView?.visibility = if (datas.isEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    fun onClearClick(view: View) {
        showCommDialog {
            // The dialog receiver is passed on so the title, text and buttons are set on this same
            // dialog.
            showClearConfirmDialog(this@showCommDialog)
        }
    }

    private fun showClearConfirmDialog(commDialog: CommDialog) {
        commDialog.title("温馨提示")
        commDialog.content("是否清空历史登录？")
        commDialog.negativeButton("取消") {
            onCancelClear()
        }
        commDialog.positiveButton("清除") {
            onConfirmClear()
        }
    }

    private fun onCancelClear() {
        // No action needed
    }

    private fun onConfirmClear() {
        // This is reached only from the dialog's positive button.
        viewModel.clearHistory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Effects are subscribed to before loadHistory runs at the end of initView, so the result
        // of that load is routed to handlerEffect.
        viewModel.observe(this, sideEffect = this::handlerEffect)

        binding?.apply {
            recyclerView.setupRecyclerView(
                adapter = adapter,
                itemDecoration = SimpleDividerDecoration(
                    dividerHeight = 1,
                    color = "#f4f4f4".toColorInt()
                )
            )

            // This is the adapter's only group, and every later list change goes through it.
            adapter.add(emptyStateAdapter)

            titleBar.rightView.setSafeClickListener {
                onClearClick(it)
            }
        }

        viewModel.loadHistory()
    }
}
