/*
 * Runs an enterprise search screen. A keyword submitted with the keyboard's search action goes to
 * viewModel.getEntTreeData, and the view model answers with side effects. handlerEffect turns
 * these into loading state, toasts or result rows, and the rows are shown through resultAdapter,
 * which is added as a group to groupAdapter. Tapping an already selected node, or a Reset effect,
 * posts SwitchEntSuccess on the event bus and closes the screen; other nodes go to
 * handleNodeClick. The field emptyResult links the result handler to the text watcher.
 */
package cn.obbenix.home.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.home.handleNodeClick
import app.home.showApplyPermission
import app.home.item.EnterpriseSearchItem
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.home.R
import app.effect.WorkspaceState as Effect
import app.ui2.hideKeyboard
import app.ui2.showKeyboard
import cn.obbenix.home.databinding.ActivitySearchEntBinding
import cn.obbenix.home.models.WorkspaceViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import emptystate.EmptyViews
import com.jeremyliao.liveeventbus.LiveEventBus
/**
 * 搜索企业
 */
class SearchEntActivity : BaseDbActivity<ActivitySearchEntBinding>() {

    override fun getLayout(): Int = R.layout.activity_search_ent

    private val viewModel: WorkspaceViewModel by viewModels()
    private val resultAdapter by lazy { EmptyViews() }
    private val groupAdapter by lazy { GroupAdapter<GroupieViewHolder>() }
    /**
     * Starts true and is rewritten on each EnterpriseTree effect; the text watcher reads it to
     * decide whether clearing the field also clears the result header.
     */
    private var emptyResult = true

    /**
     * Routes view-model side effects to UI actions; any effect type not listed falls into the
     * empty else branch and is ignored.
     */
    private fun handlerEffect(effect: Effect) {
        when (effect) {
            is Effect.ShowLoading -> showLoading()
            is Effect.HiddenStatus -> hideLoading()
            is Effect.ShowToast -> showAppToast(effect.message)
            is Effect.EnterpriseTree -> {
                // Null and empty lists both count as empty, and the header falls back to 0 through
                // ?: in either case, e.g. "搜索结果 (0)".
                emptyResult = effect.entData.isNullOrEmpty()
                binding?.tvSearchResult?.text = "搜索结果 (${effect.entData?.size ?: 0})"
                effect.entData?.map {
                    // Each enterprise becomes a row bound to the submitted keyword, and the lambda
                    // decides what tapping that row does.
                    EnterpriseSearchItem(it, viewModel, effect.keyword) { node ->
                        when (node.selected) {
                            // A node that is already selected needs no further handling, so
                            // success is reported and the screen closes.
                            true -> notifySwitchSuccess()
                            false -> binding?.rootLayout?.let {
                                handleNodeClick(it, node, viewModel)
                            }
                        }
                    }
                }?.let { result ->
                    resultAdapter.update(result)

                    if (result.isEmpty()) {
                        resultAdapter.clear()
                        resultAdapter.addEmpty(emptyMsg = "暂无搜索结果")
                    }
                }
            }
            is Effect.Reset -> {
                notifySwitchSuccess()
            }
            is Effect.CheckApplyPermission -> {
                showApplyPermission(effect.data, effect.isApplyNode)
            }
            else -> {}
        }
    }

    private fun notifySwitchSuccess() {
        // Subscribers on the SwitchEntSuccess channel receive true before the activity finishes.
        LiveEventBus.get<Any>("SwitchEntSuccess").post(true)
        finish()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish on every path that closes the screen, including the cancel
        // button, so each exit uses the bottom_out animation.
        overridePendingTransition(cn.obbenix.resources.R.anim.bottom_silent, cn.obbenix.resources.R.anim.bottom_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the bottom_in animation applies to this screen's opening.
        overridePendingTransition(cn.obbenix.resources.R.anim.bottom_in, cn.obbenix.resources.R.anim.bottom_silent)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Subscribes first so that effects from searches started later reach handlerEffect for
        // this activity's lifecycle.
        viewModel.observe(this, sideEffect = ::handlerEffect)

        binding?.let {
            groupAdapter.add(resultAdapter)
            it.recyclerView.setupRecyclerView(
                groupAdapter,
                itemDecoration = SpaceItemDecoration(bottomSpace = 12.dpToPx(BaseApp.context).toInt())
            )

            it.cancelTv.setThrottledClickListenerSeconds {
                finish()
            }

            it.searchEt.setOnEditorActionListener(editorActionListener)

            it.searchEt.addTextChangedListener(textWatcher)

            // Focus and the soft keyboard are requested 150 ms after setup instead of at once.
            it.searchEt.postDelayed({
                it.searchEt.requestFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    it.searchEt,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }, 150)

            // Setting empty text also triggers the text watcher, which hides this clear button
            // again.
            it.contentClearTv.setThrottledClickListenerSeconds { _ ->
                it.searchEt.setText("")
                showKeyboard(it.searchEt)
            }
        }
    }

    private val editorActionListener by lazy {
        TextView.OnEditorActionListener lambda@{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Input that is empty, or whitespace only such as "   " once trimmed, is consumed
                // without starting a search.
                if (v?.text.isNullOrEmpty()) {
                    return@lambda true
                }

                v?.text?.toString()?.trim()?.let {
                    if (it.isEmpty()) {
                        return@lambda true
                    }

                    viewModel.getEntTreeData(it)
                    hideKeyboard(binding?.searchEt)
                }
            }

            // Every action, search or not, is reported as handled, so the IME's default handling
            // never runs.
            true
        }
    }

    private val textWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field hides the clear button with INVISIBLE, which keeps its layout
                // space; the header is wiped only if the last search was empty, so a count such as
                // "搜索结果 (3)" survives clearing the text.
                if (s?.toString().isNullOrEmpty()) {
                    if (emptyResult) {
                        binding?.tvSearchResult?.text = ""
                    }

                    binding?.contentClearTv?.visibility = View.INVISIBLE
                } else {
                    binding?.contentClearTv?.visibility = View.VISIBLE
                }
            }
        }
    }
}
