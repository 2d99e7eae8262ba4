/*
 * Renders one tool entry from an OperateData record and sends clicks to the matching destination.
 * In bind, toolsIconRes picks the icon, item flags and counts decide the badge and the help-new
 * marker, and the type or card-pack data supplies the label. onToolClick is attached as the root
 * click listener and chooses a navigation target for each OperateType. Two lazily fetched services
 * supply the token, the customer-service path and the ouId, which are read only at click time.
 * isSameAs and hasSameContentAs let Groupie diff rows by type and by full data equality.
 */
package ui.user.item

import com.xwray.groupie.databinding.BindableItem
import android.content.Context
import androidx.core.content.ContextCompat
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.router.AppRouter
import app.ui.util2.buildText
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemListToolsChildBinding
import cn.obbenix.user.pojo.manager.UserSessionManager
import cn.obbenix.user.v2.pojo.OperateData
import cn.obbenix.user.v2.pojo.OperateType
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.xwray.groupie.Item
import com.jeremyliao.liveeventbus.LiveEventBus
class ToolsChildItem(
    val item: OperateData,
) : BindableItem<ItemListToolsChildBinding>() {

    /**
     * Looked up from RouteNavigator on first use. Every read goes through ?., so a missing service
     * gives null values in the help-center URL and the customer-service parameter.
     */
    private val userService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    /**
     * Read only for ouId when the help-center URL is built for non-worker clients.
     */
    val projectService by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    override fun getLayout() = R.layout.item_list_tools_child

    override fun bind(viewBinding: ItemListToolsChildBinding, position: Int) {
        with(viewBinding) {

            root.setThrottledClickListenerSeconds {
                onToolClick(root.context)
            }

            toolsIcon.setImageResource(toolsIconRes())
            // Card-pack rows get the r8 foreground variant, which matches the r8 white background
            // set below; every other type gets the plain card foreground.
            val foreground = if (item.type == OperateType.W_CARD_PACK) {
                cn.obbenix.resources.R.drawable.bg_foreground_card_r8
            } else {
                cn.obbenix.resources.R.drawable.bg_foreground_card
            }
            rootLayout.foreground = ContextCompat.getDrawable(root.context, foreground)
            // The badge is hidden first so a reused view does not keep a badge from another row;
            // only MINE_COMMENT can show it again.
            tvBadge.setVisibleOrGone(false)
            // Starts from the item's own flag; for MINE_COMMENT it may be replaced below.
            var showHelpNew = item.showHelpNew()
            if (item.type == OperateType.MINE_COMMENT) {
                // A positive count shows the badge, for example 7 shows "7" and 150 shows "99+". A
                // count of 0 or less hides the badge, and the help-new marker then shows only when
                // the count is exactly -1, whatever the item's own flag says.
                val count = item.showMineCommentCount()
                if (count > 0) {
                    tvBadge.text = formatBadge(count)
                    tvBadge.setVisibleOrGone(true)
                } else {
                    tvBadge.setVisibleOrGone(false)
                    showHelpNew = count == -1
                }
            }
            // Only card-pack rows change the background; other types keep the layout's background.
            if (item.type == OperateType.W_CARD_PACK) {
                rootLayout.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_ffffff_r8)
            }
            // For card packs, a non-empty cardPackTitle in item.other takes precedence over the
            // type's value, and a non-String title counts as missing because of the as? cast. All
            // other types use the type's value, and a null type gives an empty label.
            val name = ((if (item.type == OperateType.W_CARD_PACK) {
                val cardPackTitle = item.other?.get("cardPackTitle") as? String
                if (cardPackTitle.isNullOrEmpty()) {
                    item.type?.value
                } else {
                    cardPackTitle
                }
            } else {
                item.type?.value
            } ?: "")).toString()
            // When showHelpNew is true, a space and the help-new image follow the label.
            viewBinding.name.buildText {
                append(name)
                if (showHelpNew) {
                    append(" ")
                    appendImage(R.drawable.ic_user_help_new)
                }
            }
        }
    }

    /**
     * Counts up to 99 are printed as they are, and 100 or more collapse to "99+". bind calls this
     * only with positive counts.
     */
    fun formatBadge(count: Int): String {
        if (count < 100) {
            return count.toString()
        }
        return "99+"
    }

    /**
     * AXZO_USE_FEEDBACK shares the feedback icon, and a null or unlisted type falls back to the
     * sign icon.
     */
    fun toolsIconRes(): Int {
        return when (item.type) {
            OperateType.SIGN_MANAGEMENT -> R.drawable.ic_mine_sign
            OperateType.LOCAL_DOWNLOAD -> R.drawable.ic_mine_local_download
            OperateType.CUSTOMER_SERVICE_CENTER -> R.drawable.ic_user_customer_service
            OperateType.MINE_COMMENT -> R.drawable.ic_mine_comment
            OperateType.FEEDBACK -> R.drawable.ic_user_feedback
            OperateType.SETTING -> R.drawable.ic_user_setting
            OperateType.HELP_CENTER -> R.drawable.ic_mine_help_center
            OperateType.AXZO_USE_FEEDBACK -> R.drawable.ic_user_feedback
            OperateType.REMOTE_ASSIST -> R.drawable.ic_user_remote_assist
            OperateType.PAY_COMPLAINT -> R.drawable.ic_user_pay_complaint
            OperateType.W_CARD_PACK -> R.drawable.ic_mine_digital_wallet
            else -> R.drawable.ic_mine_sign
        }
    }

    /**
     * Dispatches on item.type, and a null or unlisted type does nothing. Destinations are either
     * RouteNavigator paths or AppRouter router strings.
     */
    fun onToolClick(context: Context) {
        when (item.type) {
            OperateType.SIGN_MANAGEMENT -> {
                // Passes the session user's signUrl, or an empty string when there is no user or
                // no URL.
                RouteNavigator.getInstance().navigate("/setting/SignatureManagementActivity", context) { params ->
                    params.withString("url", UserSessionManager.instance.user?.signUrl ?: "")
                }
            }
            OperateType.LOCAL_DOWNLOAD -> {
                RouteNavigator.getInstance().navigate("/user/LocalDownloadActivity", context)
            }
            OperateType.CUSTOMER_SERVICE_CENTER -> {
                RouteNavigator.getInstance().navigate("/webview/web", context) { params ->
                    params.withString("url", userService?.customerServicePath)
                }
            }
            OperateType.MINE_COMMENT -> {
                // The current comment count is posted on the jumpMineComment channel before
                // navigation, so listeners get it along with the jump.
                val count = item.showMineCommentCount()
                LiveEventBus.get<Any>("jumpMineComment").post(count)
                AppRouter.get().navigateFromContext(context, router = "__UNI__123F034E#/mine")
            }
            OperateType.FEEDBACK -> {
                // Worker clients go to an AppRouter page, and all other clients open the native
                // complaint activity.
                if (ClientContext.instance.isWorkerClient()) {
                    AppRouter.get().navigateFromContext(context, router = "__UNI__H5__SALARY_WORKER#/worker/complain/index")
                } else {
                    RouteNavigator.getInstance().navigate("/feedback/ComplaintActivity", context)
                }
            }
            OperateType.SETTING -> {
                RouteNavigator.getInstance().navigate("/setting/SetActivity", context)
            }
            OperateType.HELP_CENTER -> {
                // Posts true on jumpHelpCenter first. An empty path still navigates, with an empty
                // router string. A non-empty path gets the token appended as a query, plus ouId
                // for non-worker clients, so path p becomes p?token=T or p?token=T&ouId=O.
                val path = item.getJumpPath()
                LiveEventBus.get<Any>("jumpHelpCenter").post(true)
                val jumpPath = if (path.isNotEmpty()) {
                    if (ClientContext.instance.isWorkerClient()) {
                        "$path?token=${userService?.token}"
                    } else {
                        "$path?token=${userService?.token}&ouId=${projectService?.ouId}"
                    }
                } else ""
                AppRouter.get().navigateFromContext(context, router = jumpPath)
            }
            OperateType.AXZO_USE_FEEDBACK -> {
                AppRouter.get().navigateFromContext(context, router = "__UNI__H5__SALARY_WORKER#/axzoComplains/complain")
            }
            OperateType.REMOTE_ASSIST -> {
                RouteNavigator.getInstance().navigate("/nim/lorbeFen/home", context)
            }
            OperateType.PAY_COMPLAINT -> {
                AppRouter.get().navigateFromContext(context, router = "__UNI__H5__SALARY_WORKER#/payComplains/list")
            }
            OperateType.W_CARD_PACK -> {
                (item.other?.get("cardPackJumpUrl") as? String)?.let { url ->
                    AppRouter.get().navigateFromContext(context, router = url)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Identity is the type alone, so two entries of the same type count as the same row.
     */
    override fun isSameAs(other: Item<*>) = other is ToolsChildItem && other.item.type == item.type

    /**
     * Content equality relies on OperateData's equals.
     */
    override fun hasSameContentAs(other: Item<*>) = other is ToolsChildItem && other.item == item

}
