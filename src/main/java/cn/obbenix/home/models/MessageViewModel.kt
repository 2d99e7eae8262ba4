/*
 * Turns a tapped message into a jump side effect. If the message's terminalId is positive and
 * differs from the current workspaceId, checkSwitchOrg runs first via requestFlow; otherwise the
 * message passes straight through. Handled errors become toasts.
 */
package cn.obbenix.home.models

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.home.pojo.MessageListBean
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.user_services.services.ProjectManagerService
import app.effect.DataState
import app.effect.UiEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.jeremyliao.liveeventbus.LiveEventBus
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class MessageViewModel : BaseViewModel(), ContainerHost<DataState, UiEvent> {

    private val projectManager by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    private val loginRepository by lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }

    /**
     * State starts as a default DataState and is never reduced here; only side effects are posted.
     */
    override val container: Container<DataState, UiEvent> = container(DataState())

    fun cmpJumper(data: MessageListBean.Data) = intent {
        // A missing projectManager counts as workspace 0, so terminalId 7 still triggers the
        // switch check.
        val result = if (data.terminalId != null && data.terminalId!! > 0 && data.terminalId!!.toLong() != (projectManager?.workspaceId ?: 0)) {
            val resp = requestFlow {
                loginRepository?.checkSwitchOrg(null, data.terminalId!!.toLong())
            }
            resp.map { id ->
                // 结果为1且没有路由时发送刷新事件
                if (id == 1 && data.router.isNullOrEmpty()) {
                    LiveEventBus.get<Any>("switchEntRefresh").post(true)
                }
                data
            }
        } else {
            flow {
                emit(data)
            }
        }
        // Only ErrorResponse and IllegalStateException produce a toast; any other error ends the
        // flow without an event.
        result.catch { e ->
            if (e is ErrorResponse){
                postSideEffect(UiEvent.ToastEvent(e.message))
            }
            if (e is IllegalStateException) {
                postSideEffect(UiEvent.ToastEvent(e.message))
            }
        }.collect {
            // Each emitted message, unchanged, becomes one jump event.
            postSideEffect(UiEvent.HandlerJumpEvent(it))
        }
    }
}
