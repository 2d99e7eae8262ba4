/*
 * Holds a person list fetched over HTTP and a list of recent search keywords, which MMKV keeps as
 * a JSON string array under one key per personalId. Each public method runs an Orbit intent that
 * builds a small flow and collects it with one of the emitter classes, which reduce state and post
 * effects. search and clearHistory write the stored history, and loadHistory and updatePersons
 * read it. search filters state.persons, so fetchPersons or updatePersons must fill that list
 * first.
 */
package cn.obbenix.user.viewmodel

import androidx.lifecycle.ViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user.repositories.UserRepository
import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import contract.DeliverManagerPersonEffect
import contract.DeliverManagerPersonState
import json.JsonHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class DeliverManagerPersonViewModel : ViewModel(), ContainerHost<DeliverManagerPersonState, DeliverManagerPersonEffect> {

    override val container: Container<DeliverManagerPersonState, DeliverManagerPersonEffect> = container(
        DeliverManagerPersonState()
    )

    private val userRepository by lazy { UserRepository() }

    private val projectManagerService by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    /**
     * One MMKV instance for this search history; the entries inside it are keyed per personalId.
     */
    private val mmkv by lazy {
        MMKV.mmkvWithID("deliver_manager_person_search")
    }

    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    fun clearHistory() = intent {
        flow<List<String>> {
            // When userManagerService is null the key ends in "null", so all such calls share one
            // entry.
            mmkv.encode("searchDeliverManagerPersonHistory_${userManagerService?.personalId}", "[]")  // 清空历史搜索
            // The current keywords are copied and then cleared, so the list emitted here is always
            // empty.
            val mutableList = state.keywords?.toMutableList() ?: mutableListOf()
            mutableList.clear()
            emit(mutableList)
        }.catch { e ->
        }.collect(ClearHistoryEmitter(this@intent))
    }

    /**
     * Sets persons and the stored keywords in one reduce through PersonsUpdateEmitter.
     */
    fun updatePersons(persons: List<DeliverManagerPersonData>) = intent {
        flow<List<String>> {
            val encodeString = mmkv.decodeString("searchDeliverManagerPersonHistory_${userManagerService?.personalId}")
            emit(encodeString?.let {
                // If no value is stored, or the JSON parses to null, the result is an empty list.
                JsonHolder.moshi.adapter<List<String>>(
                    Types.newParameterizedType(List::class.java, String::class.java)
                ).lenient().fromJson(it)
            } ?: listOf())
        }.collect(PersonsUpdateEmitter(this@intent, persons))
    }

    /**
     * An ErrorResponse becomes a toast, with an empty string if it has no message. Other errors
     * end the flow with no toast and leave persons unchanged.
     */
    fun fetchPersons() = intent {
        fetchPersonList()
            .catch { e ->
                if (e is ErrorResponse) {
                    postSideEffect(DeliverManagerPersonEffect.ToastEffect(e.message ?: ""))
                }
            }
            .collect(FetchPersonsEmitter(this@intent))
    }

    fun loadHistory() = intent {
        flow<List<String>> {
            val encodeString = mmkv.decodeString("searchDeliverManagerPersonHistory_${userManagerService?.personalId}")
            emit(encodeString?.let {
                JsonHolder.moshi.adapter<List<String>>(
                    Types.newParameterizedType(List::class.java, String::class.java)
                ).lenient().fromJson(it)
            } ?: listOf())
        }.collect(HistoryEmitter(this@intent))
    }

    fun search(keyword: String) = intent {
        flow<Pair<List<DeliverManagerPersonData>, List<String>>> {
            val persons = state.persons?.toMutableList() ?: mutableListOf()
            val listKeywords = state.keywords?.toMutableList() ?: mutableListOf()
            // An empty keyword leaves history as it is. Because contains("") is true, every person
            // with a non-null name or workspace name then matches.
            if (keyword.isNotEmpty()) {
                // 更新最近搜索
                val removeKeyword = listKeywords.find { it == keyword }
                // A repeated keyword moves to the end, so [a, b, c] with "a" becomes [b, c, a]. A
                // new keyword is appended.
                if (removeKeyword != null) {
                    listKeywords.remove(removeKeyword)
                    listKeywords.add(removeKeyword)
                } else {
                    listKeywords.add(keyword)
                }
                // Written with a raw List adapter and read back as List<String> by loadHistory and
                // updatePersons.
                mmkv.encode(
                    "searchDeliverManagerPersonHistory_${userManagerService?.personalId}",
                    JsonHolder.moshi.adapter(List::class.java).lenient().toJson(listKeywords)
                )
            }
            // Matching is case-sensitive, and null fields never match.
            val filteredList = persons.filter {
                it.projectManagerName?.contains(keyword) == true || it.projectWorkspaceName?.contains(keyword) == true
            }
            emit(Pair(filteredList, listKeywords))
        }.collect(SearchResultEmitter(this@intent, keyword))
    }

    private fun fetchPersonList(): Flow<List<DeliverManagerPersonData>> = httpResponseFlow {
        // With no ProjectManagerService, unitId is sent as the text "null".
        val params = mapOf("unitId" to projectManagerService?.ouId.toString())
        userRepository.listDeliverManagers(params)
    }

    companion object
}
