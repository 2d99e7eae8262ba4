/*
 * Renders one system-message row from MessageListBean.Data and handles taps on it. Every
 * constructor inflates the row layout, and bind then fills the icon, name, title, content,
 * formatted date, optional project label and unread badge, and attaches a throttled click
 * listener. The click handler first posts an unread event, then branches on client type and leader
 * role. It may ask to switch team, post the whole item on the event bus, or navigate through the
 * common repository service that routeToPage resolves lazily.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.formatTimestamp
import app.ext.setThrottledClickListener
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.R
import cn.obbenix.home.pojo.MessageListBean
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showCommDialogInContext
import cn.obbenix.ui.weights.AxzUserHeadView
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus
class AxzComponentSystemMessage : ConstraintLayout {
    /**
     * Both services are looked up through RouteNavigator only on first use; callers treat either
     * as possibly null.
     */
    private val userManagerServiceLazy = lazy { createUserManagerService() }
    private val commServiceLazy = lazy { createCommService() }
    private val commService
        get() = commServiceLazy.value
    private val userManagerService
        get() = userManagerServiceLazy.value

    constructor(context: Context) : super(context) {
        initView(context)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.item_system_message, this)
    }


    /**
     * position is only passed on to the click handler, which reports it with the unread event.
     */
    fun bind(data: MessageListBean.Data, position: Int) {
        // 设置 logo
        findViewById<AxzUserHeadView>(R.id.item_logo)?.let {
            it.setFace(data.msgIcon)
        }

        // 设置项目名字
        findViewById<TextView>(R.id.project_name)?.let {
            it.text = data.msgName
        }

        // 设置标题
        findViewById<TextView>(R.id.tv_title)?.let {
            it.text = data.msgTitle
        }

        // 设置文本
        findViewById<TextView>(R.id.tv_desc)?.let {
            it.text = data.content
        }

        // 设置时间
        findViewById<TextView>(R.id.tv_date)?.let {
            it.text = data.msgDate?.formatTimestamp() ?: ""
        }

        // 设置项目名称
        val proName = findViewById<TextView>(R.id.tv_pro_name)
        // Visibility depends on projectName, but the text shown is showProjectName; a null or
        // empty projectName hides the label.
        if (data.projectName != null && data.projectName != "") {
            proName?.visibility = View.VISIBLE
            proName?.text = data.showProjectName
        }else{
            proName?.visibility = View.GONE
        }
        val viewRedBadge = findViewById<View>(R.id.view_red_badge)
        // Only state 1 counts as unread; any other value, including null, hides the badge.
        when (data.state) {
            1 -> {
                viewRedBadge?.visibility = View.VISIBLE
            }

            else -> {
                viewRedBadge?.visibility = View.GONE
            }
        }

        findViewById<View>(R.id.item)?.setThrottledClickListener {
            handleItemClick(data, position, this, it)
        }
    }


    companion object {
        fun createCommService() =
            RouteNavigator.getInstance().getService(CommRepositoryService::class.java)

        private fun createUserManagerService() =
            RouteNavigator.getInstance().getService(UserManagerService::class.java)

        private fun handleItemClick(
            data: MessageListBean.Data,
            position: Int,
            view: AxzComponentSystemMessage,
            itemView: View
        ) {
            // The unread flag is captured here because the plain-client branch later forwards it
            // as the isUnRead parameter.
            var isUnReadMsg = false
            if (data.state == 1) {
                isUnReadMsg = true
                // Both values are sent as strings, so msgId 12 at position 3 becomes {msgId=12,
                // position=3}, and a null msgId becomes the text null.
                val unReadMsgMap = mapOf(
                    "msgId" to "${data.msgId}",
                    "position" to "$position",
                )
                LiveEventBus.get<Any>("clickItemUnread").post(unReadMsgMap)
            }

            // The manager-client check comes first. On that client, leaders may switch team or
            // navigate, while non-leaders post the whole item on cmpStartPage.
            val isManagerClient = ClientContext.instance.isManagerClient()
            if (isManagerClient) {
                val isManager = view.userManagerService?.isLeader()
                if (isManager == true) {
                    // 获取 teamId
                    val routeTeamId = data.paramsMap?.get("teamId")?.toLong()
                    val currentTeamId = view.userManagerService?.teamId()
                    // 判断是否为当前团队 id
                    if (routeTeamId != null && routeTeamId > 0 && routeTeamId != currentTeamId) {
                        view.context?.showCommDialogInContext {
                            // Confirming only posts imCheckTeam; this path does not navigate by
                            // itself.
                            showTeamSwitchDialog(data, this)
                        }
                    } else {
                        // 直接跳转事件
                        view.routeToPage(
                            data.routerType,
                            data.router,
                            data.paramsMap,
                            view.context,
                            data.relationId
                        )
                    }
                } else {
                    // 普通劳务工
                    LiveEventBus.get<Any>("cmpStartPage").post(data)
                }
            } else {
                // 普通端
                val paramsMap = data.paramsMap?.toMutableMap()
                // The copy gets isUnRead as "true" or "false"; if paramsMap is null, nothing is
                // added and null is passed on.
                paramsMap?.put("isUnRead", isUnReadMsg.toString())
                view.routeToPage(
                    data.routerType,
                    data.router,
                    paramsMap,
                    view.context,
                    data.relationId
                )
            }
        }


        /**
         * Sets the title, content and confirm action on the dialog passed in; no cancel action is
         * set here.
         */
        private fun showTeamSwitchDialog(data: MessageListBean.Data, dialog: CommDialog) {
            dialog.title("温馨提示")
            dialog.content("该消息来源于您所管理的其他班组，是否需要切换至对应班组视角处理该消息？")
            dialog.positiveButton("确定") {
                // 切换班组
                handleImTeamCheck(data)
            }
        }

        private fun handleImTeamCheck(data: MessageListBean.Data) {
            LiveEventBus.get<Any>("imCheckTeam").post(data)
        }
    }


    /**
     * This is an instance method so it can use this row's lazily created commService; a null
     * service makes navigation a no-op.
     */
    private fun routeToPage(
        routerType: Int?,
        router: String?,
        params: Map<String, String>?,
        context: Context?,
        relationId: Int?
    ) {
        // 选择角色页面且 relationId 为 402 时不跳转
        if (router?.contains("user/selectRole") == true && relationId == 402) {
            return
        }
        commService?.startPage(
            routerType, router, params, context,
        )
    }
}
