package cn.obbenix.home.models

import cn.obbenix.home.repositories.HomeRepository
import cn.obbenix.services.flowex.requestFlow
import contract.HomeSideEffect
import contract.HomeState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class HomeV3ViewModel : BaseViewModel(),
    ContainerHost<HomeState, HomeSideEffect> {

    private val repository = HomeRepository()

    override val container: Container<HomeState, HomeSideEffect> = container(HomeState())

    fun fetchAutoCount() = intent {
        // Failures end the flow without posting any side effect.
        requestFlow { repository.fetchPendingCount() }
            .map { value ->
                val currentCount = state.pendingCount ?: 0
                // Compares against the count from before this fetch; a null value never equals the
                // defaulted count, so it is reported as a change with count 0.
                val needUpdate = currentCount != value

                // Stored only after the comparison, so the check above sees the previous count.
                state.pendingCount = value

                needUpdate to (value ?: 0)
            }
            .catch { }
            .collect {
                postSideEffect(
                    HomeSideEffect.PendingCountChanged(it.first, it.second)
                )
            }
    }

    fun loadPending(identityCode: String) = intent {
        requestFlow { repository.getPendingData(identityCode) }
            .map { pendingData ->
                var count = state.pendingCount ?: 0
                val wrapper = state.pendingData

                if (pendingData == null) {
                    // No data any more: drop the item and lower the count
                    count--
                    val list = wrapper?.list?.filter { it.identityCode != identityCode }
                    wrapper?.list = list
                } else if (wrapper != null) {
                    wrapper.list = wrapper.list?.map {
                        if (it.identityCode == identityCode) {
                            // The item stays in the list; only its click flag is cleared.
                            it.clickData = false
                        }
                        it
                    }
                }

                // First is true only when the item was dropped; then the count is one lower, e.g.
                // 3 becomes 2.
                Triple(pendingData == null, count, wrapper)
            }
            .catch { }
            .collect {
                postSideEffect(HomeSideEffect.PendingCountChanged(it.first, it.second))
            }
    }

    fun selectItem(identityCode: String) = intent {
        flow {
            val newState = state.pendingData?.copy()

            val list = state.pendingData?.list?.map {
                it.apply {
                    // Exactly the matching items end up flagged; the items are changed in place.
                    it.clickData = it.identityCode == identityCode
                }
            } ?: listOf()

            newState?.list = list

            emit(newState)
        }.collect {
            state.copy(
                pendingData = it
            )
        }
    }

}
