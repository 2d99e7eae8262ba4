/*
 * Runs a search screen where the user types a keyword, sees matching person records in a sectioned
 * list, or picks from a row of past keywords. The view model is observed for effects only. A
 * search result effect rebuilds the results section. A history effect rebuilds the keyword list
 * and switches which panel is shown. Text edits, the keyboard search action and taps on history
 * items all pass through search(), which hides the history and the keyboard before asking the view
 * model for results. A person list read at start is handed to the view model once the views are
 * set up.
 */
package cn.obbenix.user.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.weights.SimpleDividerDecoration
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ActivityPractitionersSearchBinding
import cn.obbenix.user.viewmodel.DeliverManagerPersonViewModel
import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import com.google.android.flexbox.FlexboxLayoutManager
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import contract.DeliverManagerPersonEffect
import contract.DeliverManagerPersonState
import item.HistoryKeywordItem
import cn.obbenix.ui.items.DeliverManagerItem
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.user.dialog.TellPhoneDialog
import json.JsonHolder
import org.orbitmvi.orbit.viewmodel.observe
import app.ext.dpToPx
import app.util.ToastUtils
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.ui2.readString

/**
 * Results and history share one screen, so the visibility helpers keep one list shown and the
 * other gone.
 */
class PractitionersSearchActivity : BaseDbActivity<ActivityPractitionersSearchBinding>() {
    private val layoutId: Int
        get() = R.layout.activity_practitioners_search

    private val searchAdapter: GroupAdapter<GroupieViewHolder> by lazy { GroupAdapter<GroupieViewHolder>() }
    val personSection: SectionAdapter by lazy { SectionAdapter() }
    /**
     * Lazy, so the JSON is parsed only when initView first hands the list to the view model.
     */
    private val initialPersons: List<DeliverManagerPersonData> by lazy { loadInitialPersons() }
    val historyAdapter: GroupAdapter<GroupieViewHolder> by lazy { GroupAdapter<GroupieViewHolder>() }

    private val viewModel: DeliverManagerPersonViewModel by viewModels { defaultViewModelProviderFactory }

    override fun initView(savedInstanceState: Bundle?) {
        // Only effects change the UI; render receives states but draws nothing.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        binding?.apply {
            personSection.setEmpty(cn.obbenix.resources.R.drawable.ic_no_member, "暂无搜索结果")
            // The section starts flagged as having data; each search result later sets this from
            // whether its list is empty.
            personSection.setHasData(true)
            searchAdapter.add(personSection)
            recyclerView.setupRecyclerView(
                searchAdapter,
                itemDecoration = SimpleDividerDecoration(
                    Color.parseColor("#14000000"),
                    1,
                    60.dpToPx(BaseApp.getApp()).toInt()
                )
            )
            historyRecyclerView.setupRecyclerView(historyAdapter, FlexboxLayoutManager(getContext()), null)
            cancelTv.setThrottledClickListener {
                finish()
            }
            ivClearHistory.setThrottledClickListener {
                showClearDialog()
            }

            searchEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Clearing the box asks the view model for the history again, and the
                    // resulting history effect then brings the history panel back.
                    if (s?.toString()?.isEmpty() == true) {
                        viewModel.loadHistory()
                        hideContentClear()
                    } else {
                        showContentClear()
                    }
                }

            })

            contentClearTv.setThrottledClickListener {
                searchEt.setText("")
            }

            searchEt.setOnEditorActionListener(editorActionListener)

            // The 100 ms delay lets the field be laid out before it takes focus; the flag 1 is
            // InputMethodManager.SHOW_IMPLICIT.
            searchEt.postDelayed({
                searchEt.requestFocus()
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager //显示软键盘
                imm.showSoftInput(searchEt, 1)
            }, 100)
        }
        // Runs after the views are bound, so any effect the update triggers finds the adapters
        // already attached.
        viewModel.updatePersons(initialPersons)
    }

    private fun loadInitialPersons(): List<DeliverManagerPersonData> {
        return try {
            // A null string, a null parse result or any thrown exception each give an empty list,
            // so startup never fails on bad input.
            readString("datas")?.let {
                JsonHolder.moshi
                    .adapter<List<DeliverManagerPersonData>>(
                        Types.newParameterizedType(List::class.java, DeliverManagerPersonData::class.java)
                    )
                    .lenient()
                    .fromJson(it)
            } ?: emptyList()
        } catch (ex: Exception) {
            emptyList()
        }
    }

    fun showContentClear() {
        binding?.apply {
            contentClearTv.visibility = View.VISIBLE
        }
    }

    fun hideContentClear() {
        binding?.apply {
            contentClearTv.visibility = View.INVISIBLE
        }
    }

    fun showClearDialog() {
        showCommDialog {
            title("温馨提示")
            content("是否清除搜索记录？")
            negativeButton("取消") { /* 取消操作 */ }
            positiveButton("清除") {
                /* 确认清除 */
                hideContentClear()
                // Hiding the panel is left to the history effect that follows, if the view model
                // sends one.
                viewModel.clearHistory()
            }
        }
    }

    private fun handlerEffect(effect: DeliverManagerPersonEffect) {
        when (effect) {
            is DeliverManagerPersonEffect.ToastEffect -> ToastUtils.showToast(this, effect.message)
            is DeliverManagerPersonEffect.SearchResultEffect -> {
                // Items are cleared before adding, so each result effect replaces the previous
                // results rather than adding to them.
                personSection.clearItems()
                val items = effect.persons.map { person ->
                    DeliverManagerItem(person) { TellPhoneDialog.newInstance(it).show(supportFragmentManager, "TellPhoneDialog") }
                }
                personSection.addItems(items)
                personSection.setHasData(items.isNotEmpty())
            }
            is DeliverManagerPersonEffect.HistoryKeywordsEffect -> {
                historyAdapter.clear()
                val items = effect.keywords
                    .map { HistoryKeywordItem(it, ::fillHistoryKeyword) }
                historyAdapter.addAll(items)
                setHistoryVisible(items.isNotEmpty())
                // When there are no keywords, hideHistory also hides the results list, unlike
                // setHistoryVisible(false), which would show it.
                if (items.isNotEmpty()) {
                    setHistoryVisible(true)
                } else {
                    hideHistory()
                }
            }
        }
    }

    fun hideHistory() {
        binding?.apply {
            historyRecyclerView.setVisibleOrGone(false)
            ivClearHistory.setVisibleOrGone(false)
            historyTv.setVisibleOrGone(false)
            recyclerView.setVisibleOrGone(false)
        }
    }

    /**
     * The results list always takes the opposite state of the history views. For example, false
     * shows the results and hides the keyword list, its label and the clear icon.
     */
    fun setHistoryVisible(isVisibleHistory: Boolean) {
        binding?.apply {
            historyRecyclerView.setVisibleOrGone(isVisibleHistory)
            ivClearHistory.setVisibleOrGone(isVisibleHistory)
            historyTv.setVisibleOrGone(isVisibleHistory)
            recyclerView.setVisibleOrGone(!isVisibleHistory)
        }
    }

    private fun fillHistoryKeyword(keyword: String) {
        binding?.apply {
            // setText fires afterTextChanged with a non-empty value, which shows the clear button;
            // setSelection then puts the cursor at the end.
            searchEt.setText(keyword)
            searchEt.setSelection(keyword.length)
        }
        search(keyword)
    }

    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // For "  " this check passes, but trimming gives "", so no search runs and only the
            // clear button is hidden.
            if (v?.text.isNullOrEmpty()) {
                return@OnEditorActionListener true
            }

            val keyword = v?.text?.toString()?.trim() ?: ""
            if (keyword.isNotEmpty()) {
                search(keyword)
            } else {
                hideContentClear()
            }
        }
        // Returning true for every action consumes it, including non-search actions, so the
        // default editor handling never runs.
        true
    }

    private fun render(state: DeliverManagerPersonState) {

    }

    fun search(keyword: String) {
        showContentClear()
        // Hiding the history before the call means results appear in the list even if the history
        // was showing.
        hideKeyboardOnFocus()
        setHistoryVisible(false)
        viewModel.search(keyword)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit animation replaces the default one.
        overridePendingTransition(
            cn.obbenix.resources.R.anim.bottom_silent,
            cn.obbenix.resources.R.anim.bottom_out
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the entry animation applies as the screen opens.
        overridePendingTransition(
            cn.obbenix.resources.R.anim.bottom_in,
            cn.obbenix.resources.R.anim.bottom_silent
        )
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): Int = layoutId
}
