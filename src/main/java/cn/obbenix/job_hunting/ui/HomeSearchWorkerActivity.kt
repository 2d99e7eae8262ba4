/*
 * Runs a worker search screen on top of HomeSearchActivity, whose callbacks this class answers by
 * showing or hiding the history panel, result area and clear icon. initView first sets the city
 * from a stored location and the sort to NEWEST in the shared searchParams map. It then wires the
 * sort buttons, the filter dialog, pull-to-refresh and load-more so that each one updates
 * searchParams and calls viewModel.loadPage. Filter choices come back as a JSON string over
 * LiveEventBus and are stored as a list, which is turned back into JSON to reopen the dialog with
 * them.
 */
package cn.obbenix.job_hunting.ui

import app.ui.util2.setDrawableRight
import app.ui2.readStringOr
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivitySearchJobBinding
import cn.obbenix.job_hunting.dialog.JobFiltrateDialog
import cn.obbenix.job_hunting.pojo.RequestLocation
import cn.obbenix.job_hunting.pojo.WorkerCard
import cn.obbenix.job_hunting.viewmodel.SearchViewModel
import cn.obbenix.job_hunting.viewmodel.SearchWorkerViewModel
import cn.obbenix.ui.dialogs.showCommDialog
import app.ui.util2.buildText as textSpan
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import intent.RecruitPage
import intent.SearchEffect
import json.JsonHolder
import app.ext.showKeyboard
import app.ext.setThrottledClickListener

class HomeSearchWorkerActivity : HomeSearchActivity<WorkerCard, RecruitPage<WorkerCard>, SearchEffect, ActivitySearchJobBinding>() {

    /**
     * Keeps the Lazy so the base class sees the worker view model only through the generic
     * viewModel getter below.
     */
    val workerViewModelLazy: Lazy<SearchWorkerViewModel> =
        viewModels<SearchWorkerViewModel>()
    override val viewModel: SearchViewModel<WorkerCard, RecruitPage<WorkerCard>, SearchEffect>
        get() = workerViewModelLazy.value

    /**
     * Read once, on first access, from a stored JSON string. Any exception while reading or
     * parsing leaves it null.
     */
    private val lastLocation: RequestLocation? by lazy {
        try {
            val json: String = readStringOr("lastLocation", "")
            JsonHolder.moshi.adapter(RequestLocation::class.java).lenient().fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    override fun getLayout(): Int = R.layout.activity_search_job

    override fun finishLoaderMore(noMoreData: Boolean) {
        binding?.smartRefreshLayout?.let {
            // With more data available, the footer closes after a 300 ms delay.
            // setNoMoreData(false) clears an earlier no-more-data state so load-more works again
            // after a fresh query.
            if (noMoreData) it.finishLoadMoreWithNoMoreData() else it.finishLoadMore(300).setNoMoreData(false)
        }
    }

    override fun handlerEffect(effect: SearchEffect) {
        super.handlerEffect(effect)
    }

    override fun clearSearchResult() {
        binding?.ivClearHistoryContent?.visibility = View.GONE
    }

    /**
     * When firstLoad is true, only the history panel is hidden and the result area keeps its
     * current visibility.
     */
    override fun hiddenSearchHistory(firstLoad: Boolean) {
        binding?.llSearchLayout?.visibility = View.GONE
        if (!firstLoad) {
            binding?.searchArea?.visibility = View.VISIBLE
        }
    }

    override fun showSearchResult() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onHistorySelected(historySearch: String) {
        binding?.edSearch?.setText(historySearch)
        // Puts the cursor after the inserted text, e.g. a 4-character entry leaves the cursor at
        // index 4.
        binding?.edSearch?.setSelection(historySearch.length)
    }

    override fun showSuggestions() {
        binding?.ivClearHistoryContent?.visibility = View.VISIBLE
    }

    override fun showSearchHistory() {
        binding?.llSearchLayout?.visibility = View.VISIBLE
        binding?.searchArea?.visibility = View.GONE
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no stored location the city code is an empty string rather than a missing key.
        searchParams["cityCode"] = lastLocation?.cityCode ?: ""
        searchParams["sortBy"] = "NEWEST"
        // 排序按钮选中状态
        binding?.newest?.isChecked = true
        // 排序按钮的文字样式
        binding?.newest?.textSpan { appendBold("最新") }
        binding?.axzScroe?.textSpan { append("安心分最高") }
        binding?.apply {
            edSearch.hint = "请输入工种进行查询"
            edSearch.requestFocus()
            val inputMethodManager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(edSearch, InputMethodManager.SHOW_IMPLICIT)

            recyclerViewHistory.setupHistoryList()

            recyclerView.setupResultList()
        }

        binding?.edSearch?.requestFocus()
        binding?.edSearch?.let { showKeyboard(it) }
        binding?.ivClearHistoryContent?.setThrottledClickListener {
            binding?.edSearch?.setText("")
        }

        binding?.tvCancel?.setThrottledClickListener {
            finish()
        }
        binding?.ivClearHistory?.setThrottledClickListener {
            showCommDialog {
                title("温馨提示")
                content("是否清除搜索记录？")
                negativeButton("取消") { }
                positiveButton("清除") {
                    // Runs only from the positive button; the negative button has an empty action
                    // and just closes the dialog.
                    viewModel.clearHistory()
                }
            }
        }
        // 排序切换
        binding?.filterRadioGroup?.setOnCheckedChangeListener { it, index ->
            ViewClickInjector.radioGroupOnChecked(null, it, index)
            if (index == R.id.newest) {
                binding?.newest?.textSpan { appendBold("最新") }
                binding?.axzScroe?.textSpan { append("安心分最高") }

                // 修改排序条件
                searchParams["sortBy"] = "NEWEST"
            } else {
                binding?.newest?.textSpan { append("最新") }
                binding?.axzScroe?.textSpan { appendBold("安心分最高") }

                // 修改排序条件
                searchParams["sortBy"] = "AXZO_SCORE"
            }
            // Passes true, the same flag the pull-to-refresh handler uses, while load-more passes
            // false.
            viewModel.loadPage(true, searchParams)

        }

        // 筛选按钮
        binding?.filter?.setThrottledClickListener {
            val filterConditions = searchParams["filterConditions"]
            val conditionsJson =
                filterConditions?.let { JsonHolder.moshi.adapter(Any::class.java).lenient().toJson(it) }
            // The "WorkerSearch" tag matches the suffix of the LiveEventBus key observed below,
            // which routes the dialog's result back to this screen.
            val dialog = JobFiltrateDialog().newInstance(conditionsJson, "WorkerSearch")
            dialog.show(supportFragmentManager, "JobFiltrateDialog")
        }

        // 列表筛选
        LiveEventBus.get("filterListData" + "WorkerSearch", String::class.java)
            .observe(this) { filterConditions ->
                // 更新筛选条件并重新加载
                val filterConditionsList = JsonHolder.moshi.adapter(List::class.java)
                    .lenient().fromJson(filterConditions!!)
                    ?: emptyList<Any>()
                // A JSON value that parses to null is stored as an empty list, so the cast below
                // always sees a List.
                searchParams["filterConditions"] = filterConditionsList
                // A non-empty list gives the filter button the highlighted color and arrow, and an
                // empty list restores the default look.
                if ((searchParams["filterConditions"] as List<*>).isNotEmpty()) {
                    binding?.filter?.setTextColor(Color.parseColor("#08A86D"))
                    binding?.filter?.setDrawableRight(R.drawable.job_ic_arrowdrop_sj_08a86d)
                } else {
                    binding?.filter?.setTextColor(Color.parseColor("#A6000000"))
                    binding?.filter?.setDrawableRight(R.drawable.job_ic_arrowdrop_sj)
                }
                // Sends a copy made with toMap(), so later edits to searchParams do not change the
                // map passed for this load.
                viewModel.loadPage(true, searchParams.toMap())
            }
        binding?.smartRefreshLayout?.setOnRefreshListener {
            viewModel.loadPage(true, searchParams.toMap())
            // The refresh header closes after 1000 ms, whether or not loadPage has finished.
            it.finishRefresh(1000)
        }
        binding?.smartRefreshLayout?.setOnLoadMoreListener {
            // false asks for the next page using the same current parameters.
            viewModel.loadPage(false, searchParams.toMap())
        }
        binding?.edSearch?.setOnEditorActionListener(editorActionListener)
        binding?.edSearch?.addTextChangedListener(textWatcher)
    }

    override fun onDestroy() {
        // Detaches the watcher registered at the end of initView before the base class runs its
        // own teardown.
        binding?.edSearch?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }
}
