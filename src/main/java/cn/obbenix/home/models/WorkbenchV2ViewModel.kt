/*
 * Drives the workbench screen through an Orbit container: loadPage merges a cached list from the
 * "workbench" MMKV store with the server's application groups, and reduces each emission into
 * state with requestState 1. The remote list is marked for enterprise apps and written back to the
 * cache before it reaches state. Errors from the merged flow hide loading, and only an
 * ErrorResponse also shows a toast.
 */
package cn.obbenix.home.models

import androidx.lifecycle.SavedStateHandle
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.home.contract.WorkbenchV2Contract
import cn.obbenix.home.pojo.Workbench
import cn.obbenix.home.repositories.BoardRepository
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import app.effect.LoadingEvent
import json.JsonHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * @desc 工作台
 */
class WorkbenchV2ViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(),
    ContainerHost<WorkbenchV2Contract.State, LoadingEvent> {
    override val container =
        container<WorkbenchV2Contract.State, LoadingEvent>(
            initialState = WorkbenchV2Contract.State(0),
            savedStateHandle = savedStateHandle,
        )

    private val userManager by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val homeRepository by lazy {
        BoardRepository()
    }

    private val kv by lazy {
        MMKV.mmkvWithID("workbench")
    }

    /**
     * 从本地缓存读取工作台数据，缓存为空时不发射
     */
    private fun queryWorkbenchByLocal(): Flow<List<Workbench>> {
        return flow<List<Workbench>> {
            // The key embeds the personal id, so each user has a separate cache; a null
            // userManager yields a key ending in "null".
            val json = kv.decodeString("workbench_${userManager?.getPersonalId()}")
            if (json != null) {
                val type = Types.newParameterizedType(List::class.java, Workbench::class.java)
                val listAdapter = JsonHolder.moshi.adapter<List<Workbench>>(type).lenient()
                // A parse failure ends this flow silently through catch, so a corrupt cache never
                // reaches the UI.
                val workbenchList = listAdapter.fromJson(json)
                // Null or empty cached lists emit nothing.
                if (!workbenchList.isNullOrEmpty()) {
                    emit(workbenchList)
                }
            }
        }.catch {}
    }

    private fun queryWorkbenchByRemote(): Flow<List<Workbench>?> {
        return homeRepository.applicationGroupsFlow()
            .map {
                it?.applicationGroups
            }.onEach {
                // Mutates the received objects in place; entApp is true only for that exact
                // terminal value.
                it?.forEach {
                    it.applications?.forEach { app ->
                        app.entApp = app.terminal == "NT_CMP_APP_ENT_ZB"
                    }
                }
            }
    }

    /**
     * 同时加载本地缓存与服务端数据，服务端结果写回缓存
     */
    fun loadPage() =
        intent {

            merge(
                queryWorkbenchByLocal(),
                queryWorkbenchByRemote()
                    .map {
                        if (it.isNullOrEmpty()) {
                            // Clears the whole store, including other users' keys, not just this
                            // user's entry.
                            kv.clear()
                        }
                        kv.encode("workbench_${userManager?.getPersonalId()}", it?.let { e ->
                            JsonHolder.moshi.adapter(List::class.java).lenient().toJson(e)
                        })
                        // A null or empty remote result still flows into state, replacing any
                        // cached list.
                        it
                    },
            )
                .catch { err ->
                    postSideEffect(LoadingEvent.HideLoading())
                    if (err is ErrorResponse) {
                        err.message?.let {
                            postSideEffect(LoadingEvent.ToastMessage(it))
                        }
                    }
                }
                .collect {
                    postSideEffect(LoadingEvent.HideLoading())
                    // merge does not order its sources, so whichever emits last decides the shown
                    // data.
                    reduce {
                        state.copy(data = it, requestState = 1)
                    }
                }
        }
}
