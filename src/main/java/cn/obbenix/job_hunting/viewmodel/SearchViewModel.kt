/*
 * Runs paged keyword searches and keeps a per-user search history for subclasses that supply the
 * page request. searchFlow adds the cursor held in searchAfter to the caller's parameters and
 * calls fetchPage. It then stores the returned cursor for the next page and records the keyword in
 * the history LiveData. History is loaded from MMKV on first access and saved under the same
 * scope-and-user key. A refresh clears the cursor first.
 */
package cn.obbenix.job_hunting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.FindJobWrapper
import cn.obbenix.job_hunting.pojo.SearchBean
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.services.UserManagerService
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import json.JsonHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.ContainerHost

abstract class SearchViewModel<T, STATE: Any, EFFECT: Any> :
    BaseViewModel(), ContainerHost<STATE, EFFECT> {

    private val mmkv by lazy { MMKV.mmkvWithID("home_search") }
    /**
     * Paging cursor from the last response; null means the next request asks for the first page.
     */
    private var searchAfter: String? = null
    private val userService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
    /**
     * Guards searchAfter, which is written both on reset and when a response arrives.
     */
    private val mutex by lazy { Mutex() }

    /**
     * Part of the storage key, so each scope keeps a separate history for the same user.
     */
    abstract val historyScope: Int

    abstract suspend fun fetchPage(params: Map<String, Any>): HttpResponse<FindJobWrapper<T>>

    abstract fun loadPage(isRefresh: Boolean, params: Map<String, Any>): Job

    private suspend fun resetSearchAfter() {
        mutex.withLock {
            searchAfter = null
        }
    }

    fun searchFlow(
        isRefresh: Boolean,
        params: Map<String, Any>,
        hook: suspend () -> Unit
    ): Flow<List<T>?> =
        httpResponseFlow {
            if (isRefresh) {//需要重置调用参数
                resetSearchAfter()
            }
            // Copied so the caller's map is untouched; page size is fixed at 20 and any
            // caller-supplied searchAfter is replaced or removed.
            val realParams = params.toMutableMap()
            realParams["pageSize"] = 20
            //实现分页查询的关键
            searchAfter?.let {
                realParams["searchAfter"] = it
            } ?: kotlin.run {
                realParams.remove("searchAfter")
            }
            hook.invoke()
            fetchPage(realParams)
        }.debounce(1_000L).map { wrapper ->
            mutex.withLock {
                // Values reach here after a one-second debounce, so a newer value within that time
                // drops the older one; the accepted response's cursor becomes the next page's
                // start.
                searchAfter = wrapper?.searchAfter
            }
            // params must hold a String under "keyword", or this cast throws.
            val keyword = params["keyword"] as String
            val history =
                mutableHistory.value?.toMutableList() ?: mutableListOf()
            val existBean = history.find { it.searchContent == keyword }
            // A repeated keyword is moved, not duplicated: with [a@100, b@200], searching a at 300
            // gives [a@300, b@200] after the sort below.
            if (existBean != null) {
                history.remove(existBean)
                history.add(existBean.copy(searchContent = keyword, searchTime = System.currentTimeMillis()))
            } else {
                history.add(SearchBean(searchContent = keyword, searchTime = System.currentTimeMillis()))
            }
            if (history.size > 1) {
                history.sortWith(compareByDescending { it.searchTime })
            }
            mutableHistory.postValue(history)
            wrapper?.data
        }

    override fun onCleared() {
        super.onCleared()
        // Same key the history is loaded from, so this list is restored for this scope and user.
        val key = "searchHistory_${historyScope}_${userService?.getPersonalId()}"
        val history = mutableHistory.value
        val content = history?.let {
            JsonHolder.moshi.adapter(List::class.java).lenient()
                .toJson(it)
        } ?: "[]"
        mmkv.encode(key, content)
    }

    fun clearHistory() {
        mutableHistory.postValue(emptyList())
        val key = "searchHistory_${historyScope}_${userService?.getPersonalId()}"
        val history: List<SearchBean>? = emptyList()
        val content = history?.let {
            JsonHolder.moshi.adapter(List::class.java).lenient()
                .toJson(it)
        } ?: "[]"
        mmkv.encode(key, content)
    }

    internal val history: LiveData<List<SearchBean>> by lazy { mutableHistory }
    /**
     * Lazy, so the abstract historyScope is read only after the subclass is constructed.
     */
    private val mutableHistory by lazy {
        MutableLiveData<List<SearchBean>>().apply {
            // Stays empty when nothing is stored or decoding throws a caught exception.
            var initHistory = listOf<SearchBean>()
            try {
                val content = mmkv.decodeString("searchHistory_${historyScope}_${userService?.getPersonalId()}")
                initHistory = content?.let {
                    val type = Types.newParameterizedType(List::class.java, SearchBean::class.java)
                    JsonHolder.moshi.adapter<List<SearchBean>?>(type).lenient()
                        .fromJson(it)
                } ?: listOf()
            } catch (e: JsonParseException) {
            } catch (e: JsonDataException) {
            } catch (e: JsonEncodingException) {
            }
            value = initHistory
        }
    }

    companion object
}
