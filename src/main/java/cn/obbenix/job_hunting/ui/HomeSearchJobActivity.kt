/*
 * Runs a job search screen on top of the generic HomeSearchActivity, wiring a search box, a
 * history list and a result list from the view binding. The sort radio group, the filter dialog
 * and pull-to-refresh each write into the shared searchParams map and then call
 * viewModel.loadPage, where true reloads the first page and false fetches the next. The filter
 * dialog is opened with the current conditions as JSON. Its result does not come back as a return
 * value but arrives later on the event bus key "filterListDataJobSearch". The overridden show and
 * hide hooks switch between the history panel and the results area.
 */
package cn.obbenix.job_hunting.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivitySearchJobBinding
import cn.obbenix.job_hunting.dialog.JobFiltrateDialog
import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.job_hunting.pojo.RequestLocation
import cn.obbenix.job_hunting.viewmodel.SearchJobViewModel
import cn.obbenix.job_hunting.viewmodel.SearchViewModel
import cn.obbenix.ui.dialogs.showCommDialog
import app.ui.util2.buildText as textSpan
import com.squareup.moshi.Types
import intent.RecruitPage
import intent.SearchEffect
import json.JsonHolder
import app.ext.setThrottledClickListener
import app.ext.showKeyboard
import app.ui.util2.setDrawableRight
import app.ui2.readString
import com.jeremyliao.liveeventbus.LiveEventBus
class HomeSearchJobActivity : HomeSearchActivity<Recruit, RecruitPage<Recruit>, SearchEffect, ActivitySearchJobBinding>() {

    /**
     * Created through viewModels(), so the same instance lives as long as the activity and
     * survives configuration changes.
     */
    override val viewModel: SearchJobViewModel by viewModels()

    // Last known location, stored as JSON
    val lastLocation: RequestLocation? by lazy {
        // Parsed once on first access; it is null when nothing was saved or the JSON does not
        // parse.
        readString("lastLocation")?.let { JsonHolder.moshi.adapter(RequestLocation::class.java).lenient().fromJson(it) }
    }
    override fun getLayout(): Int = R.layout.activity_search_job

    /**
     * When more data may exist, finishes the load-more animation after 300 ms and clears any
     * earlier no-more-data state so the user can page again.
     */
    override fun finishLoaderMore(noMoreData: Boolean) {
        if (noMoreData) {
            binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            binding?.smartRefreshLayout?.finishLoadMore(300)
            binding?.smartRefreshLayout?.setNoMoreData(false)
        }
    }

    override fun onDestroy() {
        binding?.edSearch?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    override fun handlerEffect(effect: SearchEffect) {
        super.handlerEffect(effect)
    }

    override fun clearSearchResult() {
        binding?.ivClearHistoryContent?.visibility = View.GONE
    }

    /**
     * On the first load the search area stays hidden, so only the history panel disappears.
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
        // With no saved location this is an empty string rather than null.
        searchParams["cityCode"] = lastLocation?.cityCode.orEmpty()
        // The default sort is NEWEST, which matches the radio button checked below and its bold
        // label.
        searchParams["sortBy"] = "NEWEST"
        binding?.newest?.isChecked = true
        binding?.newest?.textSpan {
            appendBold("最新")
        }
        binding?.axzScroe?.textSpan {
            append("安心分最高")
        }
        binding?.let {
            it.edSearch.hint = "搜索感兴趣的工作"
            it.edSearch.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it.edSearch, InputMethodManager.SHOW_IMPLICIT)
            it.recyclerViewHistory.setupHistoryList()
            it.recyclerView.setupResultList()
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
                    viewModel.clearHistory()
                }
            }
        }

        // Switching sort moves the bold styling to the chosen label, stores the sort key and
        // reloads from the first page.
        binding?.filterRadioGroup?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.newest) {
                binding?.newest?.textSpan {
                    appendBold("最新")
                }
                binding?.axzScroe?.textSpan {
                    append("安心分最高")
                }
                searchParams["sortBy"] = "NEWEST"
            } else {
                binding?.newest?.textSpan {
                    append("最新")
                }
                binding?.axzScroe?.textSpan {
                    appendBold("安心分最高")
                }
                searchParams["sortBy"] = "AXZO_SCORE"
            }
            viewModel.loadPage(true, searchParams)
        }

        binding?.filter?.setThrottledClickListener {
            // Existing conditions are turned back into JSON so the dialog can show them; the value
            // is null before any filter has been chosen.
            val params = searchParams["filterConditions"]?.let {
                JsonHolder.moshi.adapter(Any::class.java).lenient().toJson(it)
            }
            val dialog = JobFiltrateDialog().newInstance(params, "JobSearch")
            dialog.show(supportFragmentManager, "JobFiltrateDialog")
        }

        // Filter conditions chosen in the filter dialog arrive as a JSON list
        LiveEventBus.get("filterListDataJobSearch", String::class.java)
            .observe(this) {
                // If the JSON parses to null, the list falls back to empty, which clears the
                // filter and resets the button style below.
                val list = JsonHolder.moshi
                    .adapter<List<Map<*, *>>>(Types.newParameterizedType(MutableList::class.java, MutableMap::class.java))
                    .lenient()
                    .fromJson(it!!) ?: emptyList()
                searchParams["filterConditions"] = list
                // A non-empty filter list switches the filter button to its highlighted colour and
                // arrow; an empty list restores the default look.
                if (!(searchParams["filterConditions"] as List<*>).isNullOrEmpty()) {
                    binding?.filter?.setTextColor(Color.parseColor("#08A86D"))
                    binding?.filter?.setDrawableRight(R.drawable.job_ic_arrowdrop_sj_08a86d)
                } else {
                    binding?.filter?.setTextColor(Color.parseColor("#A6000000"))
                    binding?.filter?.setDrawableRight(R.drawable.job_ic_arrowdrop_sj)
                }
                // toMap passes a snapshot copy, so later edits to searchParams do not change the
                // request already started.
                viewModel.loadPage(true, searchParams.toMap())
            }

        // Pull to refresh reloads the first page
        binding?.smartRefreshLayout?.setOnRefreshListener {
            viewModel.loadPage(true, searchParams.toMap())
            // The refresh indicator closes after one second whether or not the reload has
            // finished.
            it.finishRefresh(1000)
        }
        // Loading more fetches the next page
        binding?.smartRefreshLayout?.setOnLoadMoreListener {
            // Page advancing is left to the view model; finishLoaderMore later ends the load-more
            // state.
            viewModel.loadPage(false, searchParams.toMap())
        }

        binding?.edSearch?.setOnEditorActionListener(editorActionListener)
        binding?.edSearch?.addTextChangedListener(textWatcher)
    }
}
