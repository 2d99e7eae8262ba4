/*
 * Shows a job search screen and keeps a history of search terms in a multi-process MMKV store as
 * JSON. loadHistory parses the stored JSON with Moshi only while the cached list is null, then
 * keeps returning that same list, so the edit handlers change it in place. A submitted search or a
 * tap on a history chip updates that list. saveHistory then trims it, sorts it newest first,
 * caches it and writes it back with Gson. refreshHistoryVisibility shows or hides the history
 * panel and passes the list to the chip adapter.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivitySearchJobBinding
import cn.obbenix.job_hunting.databinding.JobItemSearchHistoryBinding
import cn.obbenix.job_hunting.pojo.SearchBean
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import java.util.Date
import json.JsonHolder

class SearchJobActivity : BaseDbActivity<ActivitySearchJobBinding>() {
    /**
     * Cached history; null until loadHistory fills it, and null again after saveHistory(null).
     */
    private var searchHistory: MutableList<SearchBean>? = null
    private val kvStore = MMKV.mmkvWithID("search", MMKV.MULTI_PROCESS_MODE)

    override fun getLayout(): Int = R.layout.activity_search_job

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            ivClearHistoryContent.setThrottledClickListener {
                edSearch.text.clear()
            }
            ivClearHistory.setThrottledClickListener {
                // Saving null clears the cache, so the following loadHistory call reads the store
                // again.
                saveHistory(null)
                refreshHistoryVisibility(loadHistory())
            }
            tvCancel.setThrottledClickListener {
                finish()
            }
            edSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val b = edSearch.text.isNotEmpty()
                    if (b) {
                        // 先去查找之前是否有了这个字符串，如果有，就覆盖一下 没有 走正常逻辑
                        val search = loadHistory().withIndex()
                            .lastOrNull { item -> item.value.searchContent == edSearch.text.toString() }
                        // -1 means the term is new; otherwise the matching entry gets a fresh
                        // timestamp instead of a duplicate.
                        var index = search?.index ?: -1
                        val searchTime = Date().time
                        if (index != -1) {
                            loadHistory()?.set(index, SearchBean(edSearch.text.toString(), searchTime))
                            Log.e("TAG", "onBindView: update $searchTime")
                        } else {
                            // Placing the term at index 0 puts it last in line for trimming,
                            // before saveHistory re-sorts by time.
                            loadHistory()?.add(
                                0,
                                SearchBean(searchContent = edSearch.text.toString(), searchTime = searchTime)
                            )
                            Log.e("TAG", "onBindView: add  $searchTime      -----> ${loadHistory()}")
                        }
                        saveHistory(loadHistory())
                        loadHistory()
                        refreshHistoryVisibility(loadHistory())
                        // A successful search hides the history panel and shows the results list.
                        llSearchLayout.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }
                }
                // Returning false leaves the editor action unconsumed.
                return@setOnEditorActionListener false
            }
            // FlexboxLayoutManager lets the history chips wrap across lines.
            recyclerViewHistory.setupRecyclerView(
                adapter = searchHistoryAdapter,
                lm = FlexboxLayoutManager(root.context)
            )
            refreshHistoryVisibility(loadHistory())
            View.inflate(root.context, R.layout.job_layout_empty_search, null)
        }
    }

    private val searchHistoryAdapter = object :
        BaseListAdapter<SearchBean, BaseViewHolder>(R.layout.job_item_search_history) {
        // position indexes straight into the cached list, which is the same list given to the
        // adapter. For example, with [b(t3), a(t2)], tapping a replaces index 1 with time t4, and
        // the sort in saveHistory gives [a, b].
        override fun convert(holder: BaseViewHolder, item: SearchBean?, position: Int) {
            holder.getBinding<JobItemSearchHistoryBinding> {
                tvContent.text = item?.searchContent
                tvContent.setThrottledClickListener {
                    loadHistory().set(position, SearchBean(item?.searchContent, System.currentTimeMillis()))
                    saveHistory(loadHistory())
                    binding?.let { db ->
                        db.edSearch.setText(item?.searchContent)
                    }
                    item?.run {
                        binding?.let { db ->
                            db.llSearchLayout.visibility = View.GONE
                            db.recyclerView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing key or a null parse result gives an empty list, and that empty list is cached too.
     */
    fun loadHistory(): MutableList<SearchBean> {
        if (searchHistory == null) {
            val cache = kvStore.decodeString("searchContent")?.let {
                JsonHolder.moshi
                    .adapter<List<SearchBean>>(Types.newParameterizedType(List::class.java, SearchBean::class.java))
                    .lenient()
                    .fromJson(it)
            }
            val list = cache?.toMutableList() ?: arrayListOf()
            searchHistory = list
        }
        return searchHistory ?: arrayListOf()
    }

    /**
     * The list itself is passed to the adapter, so later in-place edits show up on the next
     * refresh.
     */
    fun refreshHistoryVisibility(data: List<SearchBean>?) {
        if (data.isNullOrEmpty()) {
            binding?.llSearchLayout?.visibility = View.GONE
        } else {
            binding?.llSearchLayout?.visibility = View.VISIBLE
            searchHistoryAdapter.setList(data)
        }
    }

    fun saveHistory(value: MutableList<SearchBean>?) {
        // Drop the last entry once the history grows past 20, then keep the newest first
        if (value != null && value.size > 20) {
            // Only one entry is removed per call, so 21 entries become 20, but 23 would become 22.
            value.removeAt(value.size.minus(1))
        }
        if (value != null && value.size > 1) {
            value.sortWith(TimeDescComparator())
        }
        // The given list becomes the cache, so the caller's list and later loadHistory results are
        // the same object.
        searchHistory = value
        Log.e("TAG", ": $value ")
        // Gson turns a null list into the JSON text null, so clearing overwrites the stored value
        // rather than removing the key.
        kvStore.encode("searchContent", Gson().toJson(value))
    }
}
