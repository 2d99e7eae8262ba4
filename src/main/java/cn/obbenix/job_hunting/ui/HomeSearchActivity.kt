/*
 * Provides a reusable search screen base that connects a text field, a search-history list and a
 * paged result list to a SearchViewModel. Typing and the keyboard search action choose between
 * suggestions, history or cleared results. Submitting a query or tapping a history entry writes
 * the keyword into the shared searchParams map under the write lock and asks the view model to
 * reload from the first page. Results arrive as SearchEffect values in handlerEffect, which builds
 * list items, collects them in dataItems and republishes them through searchSection inside
 * groupAdapter. initView must run before the lists are used, since it clears searchParams,
 * subscribes to the view model and adds searchSection to groupAdapter.
 */
package cn.obbenix.job_hunting.ui

import app.ui2.hideKeyboard
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobItemSearchHistoryBinding
import cn.obbenix.job_hunting.items.RecruitItem
import cn.obbenix.job_hunting.items.WorkerCardItem
import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.job_hunting.pojo.SearchBean
import cn.obbenix.job_hunting.pojo.WorkerCard
import cn.obbenix.job_hunting.viewmodel.SearchViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.xwray.groupie.Group
import com.google.android.flexbox.FlexboxLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import intent.RecruitPage
import intent.SearchEffect
import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write

abstract class HomeSearchActivity<T, STATE : RecruitPage<T>, EFFECT : SearchEffect, VB : ViewDataBinding>: BaseDbActivity<VB>() {

    abstract val viewModel: SearchViewModel<T, STATE, EFFECT>
    abstract fun showSearchHistory()
    abstract fun showSuggestions()
    abstract fun onHistorySelected(historySearch:String)
    abstract fun hiddenSearchHistory(firstLoad:Boolean  = false)
    abstract fun showSearchResult()
    abstract fun clearSearchResult()
    abstract fun finishLoaderMore(noMoreData:Boolean = false)

    /**
     * Set only by the keyboard search action; tapping a history entry updates searchParams but
     * leaves this value unchanged.
     */
    var searchKeyword: String? = null

    val keywordKey = "keyword"

    /**
     * Tapping an entry replaces the keyword, reloads from page one (true), hides the history, and
     * only then passes the text to onHistorySelected.
     */
    val historyAdapter  = object :
        BaseListAdapter<SearchBean, BaseViewHolder>(R.layout.job_item_search_history) {
        override fun convert(holder: BaseViewHolder, item: SearchBean?, position: Int) {
            holder.getBinding<JobItemSearchHistoryBinding> {
                tvContent.text = item?.searchContent

                tvContent.setThrottledClickListener {
                    item?.searchContent?.let { s ->
                        readWriteLock.write {
                            searchParams[keywordKey] = s
                        }
                        viewModel.loadPage(true, searchParams)
                        hiddenSearchHistory()
                        onHistorySelected(s)
                    }
                }
            }
        }
    }


    val groupAdapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter<GroupieViewHolder>()
    }

    val searchSection: SectionAdapter by lazy {
        SectionAdapter()
    }

    val dataItems = mutableListOf<Group>()

    val readWriteLock: ReentrantReadWriteLock by lazy { ReentrantReadWriteLock() }
    /**
     * The same map instance is handed to loadPage on every search, so it carries the latest
     * keyword under keywordKey; writes to it go through readWriteLock.write.
     */
    val searchParams = ConcurrentHashMap<String, Any>()
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
        // Whitespace-only text counts as non-empty and shows suggestions; only fully empty text
        // clears results and then shows history if the view model holds any entries.
        override fun afterTextChanged(s: Editable?) {
            if (!s?.toString().isNullOrEmpty()) {
                showSuggestions()
            } else {
                clearSearchResult()
                if (viewModel.history.value.orEmpty().isNotEmpty()) {
                    showSearchHistory()
                } else {
                    hiddenSearchHistory()
                }
            }
        }
    }
    /**
     * Reacts only to IME_ACTION_SEARCH with non-empty text. Input such as "  " passes that check
     * but trims to "", so it takes the history branch instead of searching. Returning false leaves
     * the event unconsumed.
     */
    val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !v?.text.isNullOrEmpty()) {
            val searchContent = v?.text?.toString()?.trim()
            if (searchContent.isNullOrEmpty()) {
                clearSearchResult()
                if (viewModel.history.value.orEmpty().isNotEmpty()) {
                    showSearchHistory()
                } else {
                    hiddenSearchHistory()
                }
            } else {
                hiddenSearchHistory()
                if(searchContent.isNotEmpty()) {
                    readWriteLock.write {
                        searchKeyword = searchContent
                        searchParams[keywordKey] = searchContent
                        // loadPage runs while the write lock is still held, after the keyword has
                        // been stored.
                        viewModel.loadPage(true, searchParams)
                    }
                }
                showSuggestions()
            }
            // The keyboard is hidden in both branches, including when the query was blank.
            hideKeyboard(v)
        }
        return@OnEditorActionListener false
    }

    open fun handlerEffect(effect: EFFECT) {
        when (effect) {
            is SearchEffect.SearchSucceeded<*> -> {
                // Any element that is not a WorkerCard is cast to Recruit; a null list becomes an
                // empty page.
                val data = effect.list?.map {
                    when (it) {
                        is WorkerCard -> {
                            WorkerCardItem(workerCard = it)
                        }
                        else -> {
                            RecruitItem(recruit = it as Recruit)
                        }
                    }
                } ?: emptyList()

                // A refresh drops earlier items. On load-more, an empty page signals the end, so a
                // page of 0 items calls finishLoaderMore(true).
                if (effect.isRefresh) {
                    dataItems.clear()
                    finishLoaderMore(false)
                } else {
                    finishLoaderMore(data.isEmpty())
                }

                dataItems.addAll(data)
                // The section is rebuilt from the whole accumulated list, not just the new page.
                searchSection.clear()
                searchSection.addAll(dataItems)

                // An empty refresh does not call showSearchResult; the empty placeholder set by
                // refreshEmptyState covers that case.
                if(effect.isRefresh && dataItems.isNotEmpty()) {
                    showSearchResult()
                }

                refreshEmptyState()
            }
            is SearchEffect.Failure -> {
                // A failed refresh has no handling here; only a failed load-more stops the loader.
                if (!effect.isRefresh) {
                    finishLoaderMore(false)
                }
            }
            is SearchEffect.Loading -> {
                showLoading()
            }
            is SearchEffect.Errored -> {
               hideLoading()
            }
        }
    }

    open fun render(state: STATE) {

    }

    /**
     * Switches searchSection between its items and the empty placeholder set in initView.
     */
    private fun refreshEmptyState() {
        searchSection.setHasData(dataItems.isNotEmpty())
    }

    override fun initView(savedInstanceState: Bundle?) {
        searchParams.clear()

        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)

        // For example, 15 history entries show only the first 10. An empty list hides the panel
        // with firstLoad set to true.
        viewModel.history.observe(this) { history ->
            // the history list shows at most 10 entries
            if (history.size > 10) {
                historyAdapter.setList(history.subList(0, 10))
            } else {
                historyAdapter.setList(history)
            }

            if (history.isEmpty()) {
                hiddenSearchHistory(true)
            }
        }

        searchSection.setEmpty(cn.obbenix.resources.R.drawable.ic_no_member, "暂无搜索结果")
        // Starts in the has-data state, so the empty placeholder stays hidden until the first
        // result arrives.
        searchSection.setHasData(true)
        groupAdapter.add(searchSection)

        // Uses the history value available now; later changes are handled by the observer above.
        if (viewModel?.history?.value.orEmpty().isNotEmpty()) {
            showSearchHistory()
        } else {
            hiddenSearchHistory(true)
        }
    }

    /**
     * The flexbox layout lets history entries sit side by side and wrap onto new lines.
     */
    fun RecyclerView.setupHistoryList() {
        setupRecyclerView(historyAdapter, FlexboxLayoutManager(context))
    }

    /**
     * The 12 and 16 values are given in dp and converted to pixels with the application context
     * before being passed to the spacing decoration.
     */
    fun RecyclerView.setupResultList() {
        setupRecyclerView(
            groupAdapter,
            itemDecoration = SpaceItemDecoration(
                12.dpToPx(BaseApp.getContext()).toInt(),
                12.dpToPx(BaseApp.getContext()).toInt(),
                0,
                false,
                16.dpToPx(BaseApp.getContext()).toInt(),
                16.dpToPx(BaseApp.getContext()).toInt()
            )
        )
    }
}
