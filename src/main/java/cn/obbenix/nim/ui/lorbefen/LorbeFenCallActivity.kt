/*
 * Lets the user search for a person, pick one of their workspaces and a role, and start a call
 * that needs microphone access. Text from the search field goes to LorbeFenCallViewModel, which
 * sends SearchState back through render and one-off WaitingAction effects through handleEffect.
 * The last rendered state is cached so the selectors and the call button can read it without
 * asking the view model. Whether the primary button is enabled depends on both that cached state
 * and LorbeFenState's active session, so it is recomputed on every render, on resume and on every
 * session-state callback. A call starts only after the IM check and the RECORD_AUDIO check pass,
 * and the resulting OpenWaitingPageAction opens LorbeFenSessionActivity for the matching session.
 */
package cn.obbenix.nim.ui.lorbefen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimActivityLorbeFenCallingBinding
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState.Availability
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState.LorbeFenSessionListener
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState.LorbeFenSessionState
import cn.obbenix.nim.ui.dialog.AssistOption
import cn.obbenix.nim.ui.dialog.LorbeFenSelectorDialog
import cn.obbenix.nim.viewmodel.LorbeFenCallViewModel
import cn.obbenix.services.flowex.observe
import app.chat.model.SearchResult
import app.chat.model.SearchState
import app.chat.model.WaitingAction
import app.ext.loadImageWithRadius
import app.ext.setSafeClickListener
import app.util.ToastUtils
import app.util3.PermissionHelper
import java.util.Locale

class LorbeFenCallActivity : BaseDbActivity<NimActivityLorbeFenCallingBinding>() {

    override fun getLayout(): Int = R.layout.nim_activity_remote_assist_calling

    private val viewModel: LorbeFenCallViewModel by viewModels()

    /**
     * Holds the latest SearchState passed to render; showWorkspaceSelector, showRoleSelector and
     * isCallable read this copy rather than the view model.
     */
    private var state = SearchState()

    override fun initView(savedInstanceState: Bundle?) {
        // callStateListener is declared further down but is a property, so it is already
        // initialized when initView runs; it is unregistered in onDestroy so session callbacks
        // stop once this screen is gone.
        LorbeFenState.registerListener(callStateListener)
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        binding?.apply {
            ivSearchClear.setSafeClickListener {
                etSearchValue.setText("")
                etSearchValue.requestFocus()
                // setText("") already fires afterTextChanged with empty text, which clears the
                // state too; this call clears it again even if the watcher changes.
                viewModel.clearState()
            }
            etSearchValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Trimmed before the checks, so text made only of spaces counts as empty and
                    // clears the result.
                    val queryText = s?.toString().orEmpty().trim()
                    ivSearchClear.isVisible = queryText.isNotEmpty()
                    if (queryText.isEmpty()) {
                        viewModel.clearState()
                    } else if (queryText.length == SEARCH_COMPLETE_LENGTH) {
                        submitSearch()
                    }
                }
            })
            etSearchValue.setOnEditorActionListener { _, actionId, event ->
                val shouldSearch = actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
                if (shouldSearch) {
                    submitSearch()
                }
                // Returning false for other actions leaves them to the default editor handling.
                shouldSearch  // 返回 true 表示事件已消费
            }
            btnPrimary.setSafeClickListener {
                // The button is normally disabled when not callable, but the session can end
                // between the last refresh and the click, so the rule is checked again.
                if (isCallable()) {
                    startCallWithPermission()
                }
            }
            layoutProjectSelector.setSafeClickListener {
                showWorkspaceSelector()
            }
            layoutRoleSelector.setSafeClickListener {
                showRoleSelector()
            }
        }
    }

    override fun onDestroy() {
        LorbeFenState.unregisterListener(callStateListener)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // isCallable reads LorbeFenState directly, so the button is re-evaluated whenever the
        // user comes back, for example from the session screen.
        refreshPrimaryButton()
    }

    private fun render(state: SearchState) {
        this.state = state
        binding?.apply {
            (state.searchResult != null).let { hasResult ->
                // 有结果时页面背景为灰色
                rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this@LorbeFenCallActivity,
                        if (hasResult) cn.obbenix.resources.R.color.bg_f5f7f9 else android.R.color.white
                    )
                )
                layoutEmpty.isVisible = !hasResult
                // 是否显示查询人的信息
                layoutResult.isVisible = hasResult
            }
            // Recomputed here because the view model can clear the state without the text
            // changing.
            ivSearchClear.isVisible = etSearchValue.text?.toString().orEmpty().trim().isNotEmpty()
            // When searchResult is null the old texts stay in the views, but layoutResult is
            // hidden by the block above.
            state.searchResult?.let { bindCallInfo(it) }
            refreshPrimaryButton()
        }
    }

    private fun bindCallInfo(result: SearchResult) {
        binding?.apply {
            tvUserName.text = result.userName
            tvPhone.text = result.phoneMasked
            tvWorkspace.text = result.workspaceName
            tvRole.text = result.displayName
            tvAvatarInitial.text = result.avatarInitial()
            if (result.avatarUrl.isNotBlank()) {
                ivAvatar.loadImageWithRadius(result.avatarUrl, true)
                tvAvatarInitial.isVisible = false
            } else {
                ivAvatar.setImageDrawable(null)
                tvAvatarInitial.isVisible = true
            }
        }
    }

    private fun showWorkspaceSelector() {
        // Without a search result the tap does nothing, with no toast.
        val result = state.searchResult ?: return
        if (result.workspaces.isEmpty()) {
            ToastUtils.showToast(this, "暂无所属项目")
            return
        }
        // The chosen option is mapped back to a workspace by selectorId; an id with no match is
        // ignored.
        LorbeFenSelectorDialog.show(
            fragmentManager = supportFragmentManager,
            title = getString(R.string.remote_assist_workspace_sheet_title),
            options = result.workspaces.map { workspace ->
                AssistOption(
                    id = workspace.selectorId,
                    title = workspace.workspaceName
                )
            },
            selectedId = result.selectedWorkspace?.selectorId,
        ) { option ->
            result.workspaces
                .firstOrNull { it.selectorId == option.id }
                ?.let { workspace ->
                    viewModel.selectWorkspace(workspace)
                }
        }
    }

    private fun showRoleSelector() {
        val result = state.searchResult ?: return
        // A role can only be picked after a workspace, because the role list shown comes from the
        // current result.
        if (result.selectedWorkspace == null) {
            ToastUtils.showToast(this, "请先选择所属项目")
            return
        }
        if (result.jobs.isEmpty()) {
            ToastUtils.showToast(this, "当前项目暂无角色")
            return
        }
        // Unlike the workspace path, the option id goes straight to the view model without being
        // matched against result.jobs.
        LorbeFenSelectorDialog.show(
            fragmentManager = supportFragmentManager,
            title = getString(R.string.remote_assist_role_sheet_title),
            options = result.jobs.map { role ->
                AssistOption(
                    id = role.selectorId,
                    title = role.displayName
                )
            },
            selectedId = result.selectedRole?.selectorId
        ) { option ->
            viewModel.selectRole(option.id)
        }
    }

    /**
     * Order is IM check, then microphone permission; if permission is already granted the call
     * starts at once without a prompt.
     */
    private fun startCallWithPermission() {
        if (!checkImAvailable()) {
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            viewModel.initiateLorbeFen()
            return
        }
        PermissionHelper.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            onGranted = { _, _ ->
                if (checkImAvailable()) {
                    // IM availability is checked again because it can change while the permission
                    // prompt is on screen.
                    viewModel.initiateLorbeFen()
                }
            },
            onDenied = { _, _ ->
                ToastUtils.showToast(this, "未授予录音权限，无法发起远程协助")
            }
        )
    }

    private fun handleEffect(action: WaitingAction) {
        when (action) {
            is WaitingAction.ShowLoadingAction -> showLoading()
            is WaitingAction.HiddenLoadingAction -> hideLoading()
            is WaitingAction.ToastAction -> ToastUtils.showToast(this, action.message)
            is WaitingAction.OpenWaitingPageAction -> {
                // The session is looked up from the action's params; if none matches, the toast
                // explains why instead of opening an empty session screen.
                val session = LorbeFenState.findSession(action.params)
                if (session == null) {
                    val reason = if (!LorbeFenState.isImAvailable()) {
                        getString(R.string.remote_assist_im_unavailable)
                    } else {
                        // An active session with a blank reason falls back to the generic message.
                        LorbeFenState.activeSession().reason.ifBlank { "当前无法发起远程协助" }
                    }
                    ToastUtils.showToast(this, reason)
                    return
                }
                LorbeFenSessionActivity.createSessionIntent(
                    context = this,
                    session = session,
                    userName = action.params.calleeName,
                    avatarUrl = action.params.calleeAvatar
                ).apply {
                    // With these flags, an existing LorbeFenSessionActivity in the task is brought
                    // forward and the activities above it are cleared, instead of a second copy
                    // being stacked.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.also(::startActivity)
            }
        }
    }

    private fun submitSearch() {
        hideKeyboard()
        // Reads the field again rather than taking the watcher's text, so the search key and
        // auto-search use the same trimmed query.
        val queryText = binding?.etSearchValue?.text?.toString().orEmpty().trim()
        if (queryText.isEmpty()) {
            viewModel.clearState()
            return
        }
        viewModel.searchUsers(queryText)
    }

    private fun hideKeyboard() {
        // Prefers whatever view has focus, falls back to the search field, and does nothing if
        // neither exists.
        val targetView = currentFocus ?: binding?.etSearchValue ?: return
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        inputMethodManager.hideSoftInputFromWindow(targetView.windowToken, 0)
    }

    private fun refreshPrimaryButton() {
        binding?.btnPrimary?.let { btn ->
            btn.isEnabled = isCallable()
            // Dims the disabled button, for example to 0.55 opacity instead of 1.
            btn.alpha = if (btn.isEnabled) ALPHA_ENABLED else ALPHA_DISABLED
        }
    }

    private fun isCallable(): Boolean {
        // Both conditions are needed: a visible result, and an active session that is not ended.
        return state.isResultVisible && !LorbeFenState.activeSession().isEnded
    }

    private fun checkImAvailable(): Boolean {
        // Only UNAVAILABLE blocks the call; every other Availability value passes.
        if (LorbeFenState.availability() != Availability.UNAVAILABLE) {
            return true
        }
        ToastUtils.showToast(this, getString(R.string.remote_assist_im_unavailable))
        return false
    }

    /**
     * Uses imAccid when userName is blank; for example "alice" gives "A", and if both are blank
     * the result is an empty string.
     */
    private fun SearchResult.avatarInitial(): String =
        userName.ifBlank { imAccid }
            .take(1)
            .uppercase(Locale.getDefault())

    /**
     * The incoming session state is ignored; the button recomputes from LorbeFenState.
     */
    private val callStateListener = object : LorbeFenSessionListener {
        // The state argument is unused; refreshPrimaryButton reads LorbeFenState again instead.
        override fun onSessionStateChanged(state: LorbeFenSessionState) {
            refreshPrimaryButton()
        }
    }

    private companion object {
        /**
         * Exact length at which typing starts a search without the search key.
         */
        const val SEARCH_COMPLETE_LENGTH = 11
        const val ALPHA_ENABLED = 1f
        const val ALPHA_DISABLED = 0.55f
    }
}
