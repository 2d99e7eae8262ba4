/*
 * Toggles the saved state of one job: an Orbit intent calls the user repository's collect with the
 * flipped flag, then broadcasts event-bus messages and posts a toast side effect on success.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserRepositoryService
import com.jeremyliao.liveeventbus.LiveEventBus
import intent.CollectState
import intent.SideEffect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.ext.showAppToast
class JobDetailsOperationViewModel(private val jobId: Long):
    BaseViewModel(),
    ContainerHost<CollectState, SideEffect> {

    override val container: Container<CollectState, SideEffect> = container(initialState = CollectState())

    private val userRepository by lazy {
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }

    private val jobRepositoryLazy by lazy {
        JobHuntingRepository()
    }

    /**
     * isCollect is the current state and the repository gets its negation, so passing true asks to
     * cancel the save.
     */
    fun toggleCollect(isCollect: Boolean) = intent {
        flow {
            // If the service lookup returns null, result is null, so no toast or cancel event
            // follows.
            val result = userRepository?.collect(
                !isCollect,
                jobId,
                "RECRUIT_JOB",
            )
            emit(result)
        }.catch {
            if (it is ErrorResponse) {
                showAppToast(it.message)
            }
        }.collect {

            // Posted for every emitted result, including false or null.
            LiveEventBus.get<Any>("refreshBrowseCount").post(true)
            if (it == true) {
                // Cancelling also notifies cancelCollectSuccess listeners.
                if (isCollect) {
                    //取消收藏
                    LiveEventBus.get<Any>("cancelCollectSuccess").post(true)
                    postSideEffect(SideEffect.Toast("取消收藏", false))
                } else {
                    postSideEffect(SideEffect.Toast("收藏成功", true))
                }
            }
        }
    }

}
