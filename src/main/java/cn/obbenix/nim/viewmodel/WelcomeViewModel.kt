/*
 * Turns a launch intent into navigation side effects for the Orbit container. handleIntent runs
 * one flow: an optional SDK init step, then parseIntent, then a step that adds "needLogin" and
 * "switchOu" flags to the parsed map. The collector reads those flags and the "type" key to choose
 * which NavRoute side effects to post, and usually ends with PageFinish. When the target needs an
 * ouId or workspaceId switch, the work passes to routePayload, which switches before navigating.
 * Subclasses supply the parsing and the isLogEnabled switch.
 */
package cn.obbenix.nim.viewmodel

import app.activity.ActivityStack
import android.content.Intent
import android.util.Log
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseViewModel
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.chat.model.CounterState
import app.chat.model.NavRoute
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

abstract class WelcomeViewModel : BaseViewModel(), ContainerHost<CounterState, NavRoute> {

    /**
     * The state starts as CounterState() and nothing here reduces it; this class only posts side
     * effects.
     */
    override val container: Container<CounterState, NavRoute> = container(CounterState())

    /**
     * Each service is looked up on first use and may be null, so every call goes through ?. and a
     * missing service acts as a null value.
     */
    private val appRepository by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    private val loginRepository by lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }

    private val userManager by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val projectManager by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    /**
     * 解析启动 intent，并按其中的类型发送对应的跳转副作用
     *
     * @param launchIntent 启动页收到的 intent
     */
    fun handleIntent(launchIntent: Intent?) = intent {
        if (isLogEnabled()) {
            Log.i("nimIntent", "start")
            Log.i("nimIntent", launchIntent?.toUri(1).orEmpty())
        }

        val initFlow = flow {
            // The SDK is initialised only when isLogEnabled() is true; flowOn(Main) puts this
            // upstream step on the main thread.
            if (isLogEnabled()) appRepository?.initSDK()
            emit(true)
        }.flowOn(Dispatchers.Main)

        val finalFlow = initFlow.map {
            // The flowOn below moves parseIntent onto Dispatchers.Default. A null intent gives an
            // empty map, which passes through unchanged and ends in just PageFinish.
            val data = launchIntent?.let { intent -> parseIntent(intent) } ?: emptyMap()
            data
        }.flowOn(Dispatchers.Default).map { data ->
            if (data.isNotEmpty()) {
                val payload = data.toMutableMap()
                val type = data["type"] as? String
                // This is true when userManager is null as well as when the user is not logged in.
                payload["needLogin"] = userManager?.isLogin() != true // 是否需要进行登录
                if (type == "im") {
                    if (ClientContext.instance.isManagerClient()) {
                        // The ids must be stored as Long. An Int value fails the cast and counts
                        // as 0, so an Int-typed ouId of 5 with no workspaceId sets switchOu to
                        // false.
                        val ouId = data["ouId"] as? Long ?: 0L
                        val workspaceId = data["workspaceId"] as? Long ?: 0L
                        // 通过短连接提供的个人切换信息来判断是否走回调流程
                        if (ouId > 0 || workspaceId > 0) {
                            // Either mismatch forces a switch. For example, an intent with ouId 5
                            // and workspaceId 0, while the manager holds 5 and 3, gives true. A
                            // null projectManager also makes a positive id differ.
                            val switchOu = ouId != projectManager?.ouId
                                    || workspaceId != projectManager?.workspaceId
                            payload["switchOu"] = switchOu
                        } else {
                            payload["switchOu"] = false
                        }
                    }
                } else if (type == "server") {
                    val router = data["router"] as? String
                    // For "server", switchOu is set only when a router is present and this is the
                    // manager client; otherwise the key stays absent.
                    if (!router.isNullOrEmpty() && ClientContext.instance.isManagerClient()) {
                        val ouId = data["ouId"] as? Long ?: 0L
                        val workspaceId = data["workspaceId"] as? Long ?: 0L
                        if (ouId > 0 || workspaceId > 0) {
                            val switchOu = ouId != projectManager?.ouId
                                    || workspaceId != projectManager?.workspaceId
                            payload["switchOu"] = switchOu
                        } else {
                            payload["switchOu"] = false
                        }
                    }
                }
                payload
            } else {
                data
            }
        }

        // Errors are printed, then the page finishes, as for an unknown type.
        finalFlow.catch { ex ->
            ex.printStackTrace()
            postSideEffect(NavRoute.PageFinish)
        }.collect {
            // Login comes before any type handling, and the early return skips PageFinish.
            if (it["needLogin"] == true) {
                postSideEffect(NavRoute.NavLogin)
                return@collect
            }
            // An unknown or missing type matches no branch and goes straight to PageFinish.
            when (it["type"] as? String) {
                "im" -> {
                    val sessionId = it["sessionId"] as? String
                    val sessionType = it["sessionType"] as? SessionTypeEnum
                    if (!sessionId.isNullOrEmpty()
                        && sessionType != null
                    ) {
                        val switchOu = it["switchOu"] as? Boolean
                        // A switch hands the whole payload to routePayload and returns without
                        // PageFinish.
                        if (switchOu == true) {
                            routePayload(it)
                            return@collect
                        }
                        postSideEffect(NavRoute.NavHomeJudge())
                        // The pause after the home side effect, before the chat one, happens only
                        // when isLogEnabled() is true.
                        if (isLogEnabled()) delay(150)

                        // 同一会话的聊天页已打开时不再重新打开
                        var needChat = true
                        // The open chat page is found by its class name string, and only the first
                        // match in the stack is checked.
                        val oldIntentActivity = ActivityStack.getInstance().getActivities().find { activity ->
                            activity.javaClass.name == "cn.obbenix.nim.ui.ChatRoomActivity"
                        }
                        if (oldIntentActivity != null) {
                            val oldSessionId = oldIntentActivity.intent.getStringExtra("sessionId")
                            val oldSessionType = oldIntentActivity.intent.getIntExtra("sessionType", -1)
                            // needChat becomes false only when both the session id and the numeric
                            // session type match the open page's extras.
                            needChat = sessionId != oldSessionId
                                    || sessionType.value != oldSessionType
                        }
                        postSideEffect(NavRoute.NavChatRoom(needChat, sessionId, sessionType))
                    } else {
                        postSideEffect(NavRoute.NavHomeJudge())
                    }
                }
                "server" -> {
                    val switchOu = it["switchOu"] as? Boolean
                    if (switchOu == true) {
                        routePayload(it)
                        return@collect
                    }
                    val router = it["router"] as? String
                    if (!router.isNullOrEmpty()) {
                        postSideEffect(NavRoute.NavHomeJudge(false))
                        if (isLogEnabled()) delay(150)
                        postSideEffect(NavRoute.NavAxzPage(router))
                    } else {
                        postSideEffect(NavRoute.NavHomeJudge(false))
                    }
                }
                "remote_assist" -> {
                    postSideEffect(NavRoute.NavHomeJudge(false))
                }
            }
            // This is reached for every type except after the early returns for login and
            // switching.
            postSideEffect(NavRoute.PageFinish)
        }
    }

    /**
     * 按 payload 中的 ouId、workspaceId 切换后，跳转到 payload 中的路由
     *
     * @param payload 解析后的跳转参数
     */
    fun routePayload(payload: Map<String, Any?>) = intent {
        val flow = requestFlow {
            // A missing value, or one that is not a Long, is passed to checkSwitchOrg as null.
            val ouId = payload["ouId"] as? Long
            val workspaceId = payload["workspaceId"] as? Long
            loginRepository?.checkSwitchOrg(ouId, workspaceId)
        }
        // A failed switch falls back to home; the target page is not posted.
        flow.catch {
            // If the switch fails, the app goes only to the home route; the target page is not
            // posted.
            postSideEffect(NavRoute.NavHomeJudge())
        }.collect {
            // For each value the switch flow emits, the home route is posted first and then the
            // target router. The router may be null if the payload has no String under "router".
            val router = payload["router"] as? String
            postSideEffect(NavRoute.NavHomeJudge())
            if (isLogEnabled()) delay(150)
            postSideEffect(NavRoute.NavAxzPage(router))
        }
    }

    /**
     * 为 true 时打印日志、初始化 SDK，并在跳转前稍作延迟
     */
    abstract fun isLogEnabled(): Boolean

    /**
     * 将 intent 解析为跳转参数
     *
     * @param intent
     */
    abstract fun parseIntent(intent: Intent): Map<String, Any?>

    companion object

}
