/*
 * Provides a base for job-search screens that load a profession list and pages of job items,
 * caching both in MMKV stores keyed by search type and the user's personal id. launchListRefresh
 * reads cached professions, tries a fresh fetch, passes the options to the subclass, then requests
 * a page through observeJobs. Each page is cached under a key built from the chosen profession and
 * the searchAfter cursor. Subclasses supply the search type, the request call and the state
 * updates, and must bind T as their superclass's first type argument. searchAfter is shared across
 * requests and written under a mutex.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.pojo.FindJobWrapper
import cn.obbenix.job_hunting.pojo.RequestLocation
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.user_services.pojo.BrowseRecordCountBean
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import json.JsonHolder

abstract class FindViewModel<T, STATE: Any, SIDE_EFFECT: Any> : BaseViewModel(),
    ContainerHost<STATE,SIDE_EFFECT> {
    /**
     * Serialises writes to searchAfter made by clearSearchAfter and by observeJobs.
     */
    private val mutex: Mutex by lazy { Mutex() }

    // 找工作相关请求仓库
    val findJobRepository: JobHuntingRepository by lazy {
        JobHuntingRepository()
    }

    /**
     * Paging cursor sent as the searchAfter parameter; null means the first page. It is also part
     * of the list cache key, so each page is cached separately.
     */
    private var searchAfter: String? = null

    /**
     * Holds the chosen profession id and the cached profession list, each keyed by search type and
     * personal id.
     */
    private val categoryCache: MMKV by lazy {
        MMKV.mmkvWithID("findJobWorkCategory")
    }

    val listCache: MMKV by lazy {
        MMKV.mmkvWithID("listData")
    }

    /**
     * When the service or its personal id is null, the key segments read "null", so such entries
     * share one key.
     */
    val userManager: UserManagerService? by lazy {
        RouteNavigator.getInstance()
            .getService(UserManagerService::class.java)
    }

    private val userRepository: UserRepositoryService? by lazy {
        RouteNavigator.getInstance()
            .getService(UserRepositoryService::class.java)
    }

    /**
     * Receives every error from launchListRefresh, with the same flag that onListLoaded gets as
     * isRefresh.
     */
    abstract suspend fun Syntax<STATE, SIDE_EFFECT>.onSearchError(
        it: Throwable,
        needClearSearchAfter: Boolean
    )

    /**
     * Gets the options with the leading all entry, before the jobs request is made.
     */
    abstract suspend fun Syntax<STATE, SIDE_EFFECT>.onProfessionsLoaded(
        professions: List<Pair<Int?, String>>
    )

    abstract suspend fun requestJobs(params: Map<String, Any>): HttpResponse<FindJobWrapper<T>>

    abstract suspend fun Syntax<STATE, SIDE_EFFECT>.onProfessionsUpdated()

    open suspend fun Syntax<STATE, SIDE_EFFECT>.onBrowseCount(jsonObject: BrowseRecordCountBean?) {
        // 默认不处理
    }

    open suspend fun Syntax<STATE, SIDE_EFFECT>.onListLoaded(list: List<T>?, isRefresh: Boolean) {
        // 默认不处理，由子类根据需要覆盖
    }

    /**
     * Emits the cached list once, mapped through a fresh fetch; a failed fetch falls back to the
     * cache, and an empty fetched list is returned as is but not written to the cache.
     */
    fun observeProfessionOptions(index: Int): Flow<List<Pair<Int?, String>>> {
        return observeCachedProfessions()
            .map { cachedCategories ->
                val refreshed = try {
                    findJobRepository.fetchProfessions(index == 1).get()
                } catch (e: Exception) {
                    null
                }
                if (refreshed != null && refreshed.isNotEmpty()) {
                    writeProfessionCache(refreshed)
                }
                refreshed ?: cachedCategories
            }
            .catch { }
            .map { categories ->
                val options = categories
                    .map { (it["professionId"] as Number?)?.toInt() to "${it["name"]}" }
                    .toMutableList()
                // -2 marks the all entry: observeJobs drops -2 from the ids and
                // saveCurrentProfession stores it for a null id, so choosing it sends no
                // profession filter.
                options.add(0, -2 to "全部")
                options
            }
    }

    fun refreshList(requestLocation: RequestLocation?, needClearSearchAfter: Boolean, queryParams: Map<String, Any>?) {
        launchListRefresh(requestLocation, needClearSearchAfter, queryParams)
    }

    /**
     * Nulls are dropped from the profession ids, but -2 is kept here and filtered in observeJobs.
     */
    fun launchListRefresh(requestLocation: RequestLocation?, needClearSearchAfter: Boolean, queryParams: Map<String, Any>?) = intent {
        observeProfessionOptions(getSearchType())
            .flatMapLatest { professions ->
                onProfessionsLoaded(professions)
                // Cleared before observeJobs reads the cursor, so the request and its cache key
                // start from the first page.
                if (needClearSearchAfter) {
                    clearSearchAfter()
                }
                observeJobs(
                    professions.mapNotNull { it.first },
                    requestLocation,
                    queryParams as? MutableMap<String, Any>
                )
            }
            .catch { error ->
                error.printStackTrace()
                onSearchError(error, needClearSearchAfter)
            }
            .collect { list ->
                onListLoaded(list, needClearSearchAfter)
            }
    }

    /**
     * Rebuilds the key the same way as buildListCacheKey and decodes it as List<T> through
     * itemType(); a missing entry gives an empty list.
     */
    fun loadCachedList(): List<T> {
        return listCache
            .decodeString(
                "listCache_${getSearchType()}_${
                    categoryCache.decodeInt("currentChoiceProfessionId_${getSearchType()}_${userManager?.getPersonalId()?.toString()}")
                }_${searchAfter}_${userManager?.getPersonalId()?.toString()}"
            )
            // read back as the subclass's item type (Recruit, WorkerCard), which the lists bind
            ?.let { JsonHolder.moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, itemType())).lenient().fromJson(it) }
            .orEmpty()
    }

    /** T as the subclass names it. */
    private fun itemType(): java.lang.reflect.Type = (javaClass.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments[0]

    fun observeJobs(
        professionIds: List<Int>,
        requestLocation: RequestLocation?,
        queryParams: MutableMap<String, Any>?
    ): Flow<List<T>> {
        return requestFlow {
            // Defaults to -2 when nothing was stored, which matches no profession.
            val cachedCategoryId = categoryCache.decodeInt(
                "currentChoiceProfessionId_${getSearchType()}_${userManager?.getPersonalId()?.toString()}",
                -2
            )
            // The stored id counts only if it is among the current professions; with stored 7 and
            // ids [-2, 3, 7] it is 7, with stored 9 it is null and no filter is sent.
            val validCategoryId = professionIds
                .filter { it != -2 }
                .firstOrNull { it == cachedCategoryId }

            val requestParams: MutableMap<String, Any> = when {
                validCategoryId != null -> {
                    when (getSearchType()) {
                        // Search type 0 sends one professionId; other types send a professionIds
                        // list.
                        0 -> mapOf(
                            "professionId" to validCategoryId,
                            "pageSize" to 20
                        )
                        else -> mapOf(
                            "professionIds" to listOf(validCategoryId),
                            "pageSize" to 20
                        )
                    }
                }
                else -> mapOf("pageSize" to 20)
            }.toMutableMap()

            // Type 1 sends only cityCode; other types also send lat and lng, each defaulting to 0
            // when absent.
            if (getSearchType() == 1) {
                requestLocation?.let {
                    requestParams["cityCode"] = it.cityCode ?: 0
                }
            } else {
                requestLocation?.let {
                    requestParams["cityCode"] = it.cityCode ?: 0
                    requestParams["lat"] = it.lat ?: 0.0
                    requestParams["lng"] = it.lng ?: 0.0
                }
            }

            // Added after the defaults, so caller keys such as pageSize override them.
            queryParams?.let(requestParams::putAll)

            val currentSearchAfter = searchAfter
            if (currentSearchAfter != null) {
                requestParams["searchAfter"] = currentSearchAfter
            } else {
                // Removes any searchAfter the caller passed, so a null cursor always asks for the
                // first page.
                requestParams.remove("searchAfter")
            }

            requestJobs(requestParams).get()
        }.map { data ->
            // A page without data falls back to whatever is cached under the current key; an empty page is
            // shown as empty (the lists then show their empty state).
            val page = if (data?.data == null) {
                // A response without data shows what is cached under the current key.
                loadCachedList()
            } else {
                val list = data?.data
                // Encoded before the cursor moves, so the key holds the cursor this page was
                // requested with.
                listCache.encode(
                    buildListCacheKey(),
                    list?.let { JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it) }
                )
                list.orEmpty()
            }

            mutex.withLock {
                // Stored after the cache key is built, so the key and any cache fallback use the
                // cursor the page was requested with; only a page with data moves the cursor.
                if (data?.data != null) {
                    // A null cursor from the response makes the next request start from the first
                    // page.
                    searchAfter = data?.searchAfter
                }
            }
            page
        }
    }

    /**
     * Emits the decoded list once; a decode failure ends the flow without emitting, so
     * launchListRefresh then loads no jobs.
     */
    fun observeCachedProfessions(): Flow<List<Map<String, Any>>> {
        return flow {
            emit(
                categoryCache.decodeString(
                    "cacheProfessions_${getSearchType()}_${userManager?.getPersonalId()?.toString()}"
                )
                    ?.let {
                        JsonHolder.moshi
                            .adapter<List<Map<String, Any>>>(
                                Types.newParameterizedType(List::class.java, Map::class.java)
                            )
                            .lenient()
                            .fromJson(it)
                    }
                    .orEmpty()
            )
        }.catch { }
    }

    /**
     * A null id is stored as -2, the same as the all entry.
     */
    fun saveCurrentProfession(profession: Pair<Int?, String>) {
        categoryCache.encode(
            "currentChoiceProfessionId_${getSearchType()}_${userManager?.getPersonalId()?.toString()}",
            profession.first ?: -2
        )
    }

    private suspend fun clearSearchAfter() {
        mutex.withLock {
            searchAfter = null
        }
    }

    /**
     * Every cache key includes this value; observeJobs branches on 0 and 1.
     */
    abstract fun getSearchType(): Int

    fun loadProfessions(
        index: Int,
        professions: List<Map<String, Any?>>?
    ) = intent() {
        // The cast assumes each professionId is already an Int; a missing list sends an empty one.
        val payload = mapOf(
            "forRecruit" to (index == 1),
            "professionIds" to (professions?.map { it["professionId"] as Int } ?: emptyList<Int>())
        )
        requestFlow {
            findJobRepository.fetchJobs(payload)
        }
            .catch { }
            .collect {
                // Runs only when the fetch emits; failures are swallowed, leaving the cache and
                // state unchanged.
                writeProfessionCache(professions)
                onProfessionsUpdated()
            }
    }

    fun writeProfessionCache(categories: List<Map<String, Any?>>?) {
        categoryCache.encode(
            "cacheProfessions_${getSearchType()}_${userManager?.getPersonalId()?.toString()}",
            categories?.let { JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it) }
        )
    }

    /**
     * For type 0, profession 7, a null cursor and personal id 42 this gives
     * "listCache_0_7_null_42".
     */
    fun buildListCacheKey(): String {
        return "listCache_" +
                "${getSearchType()}_" +
                "${categoryCache.decodeInt("currentChoiceProfessionId_${getSearchType()}_${userManager?.getPersonalId()?.toString()}")}_" +
                "${searchAfter}_" +
                "${userManager?.getPersonalId()?.toString()}"
    }

    // ==================== 浏览统计 ====================

    fun launchBrowseCount() = intent() {
        // A failed fetch still reaches onBrowseCount, as null.
        flow {
            emit(
                try {
                    userRepository?.getBrowseCount()
                } catch (e: Exception) {
                    null
                }
            )
        }
            .catch { onBrowseCount(null) }
            .collect { body -> onBrowseCount(body) }
    }
}
