/*
 * Binds each Operate to a menu row and opens a screen when the row is tapped, chosen by the item's
 * name. convert hands the row binding to bindMenuItem, which writes the name (with an image after
 * it when the item is new), the icon and a click handler. A tap goes through onItemClick to
 * handleMenuClick, where a when on the exact name string picks the destination. Most entries open
 * RouteNavigator paths; the wallet and bank-card entries go through AppRouter with a fixed
 * identifier joined to a page path. The session user and the routed services are resolved lazily
 * and read at tap time.
 */
package cn.obbenix.user.v3.adapter

import android.view.View
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user.databinding.UserManagerItemMenuBinding
import cn.obbenix.user.pojo.manager.UserSessionManager
import cn.obbenix.user.v2.pojo.Operate
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import app.ext.setThrottledClickListener
import app.router.AppRouter
import com.therouter.router.Navigator
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.util2.SpanTextBuilder
import app.ui.util2.buildText

class MMinePageAdapter : BaseListAdapter<Operate, BaseViewHolder>(R.layout.user_manager_item_menu) {
    /**
     * Resolved on first access and may be null, in which case the ouId in the help URL is null.
     */
    private val projectManagerService by lazy { createProjectManagerService() }
    private val userManager by lazy { createUserManager() }
    private val appletRepositoryService by lazy { createAppletRepositoryService() }
    private val userManagerService by lazy { createUserManagerService() }

    override fun convert(
        holder: BaseViewHolder,
        item: Operate?,
        position: Int
    ) {
        holder.getBinding<UserManagerItemMenuBinding> {
            bindMenuItem(item, this@MMinePageAdapter, this)
        }
    }

    private fun bindMenuItem(
        item: Operate?,
        adapter: MMinePageAdapter,
        binding: UserManagerItemMenuBinding
    ) {
        // The name is built as spanned text so that an image can follow it; a null item gives an
        // empty name and no image.
        binding.name.buildText {
            bindOperateName(item, this)
        }
        // Resource 0 is used when the item is null.
        binding.arrowRight.setImageResource(item?.iconRes ?: 0)
        // Each convert sets a new listener that captures this row's current item, so a reused row
        // follows its new item.
        binding.root.setThrottledClickListener { onItemClick(adapter, item, it) }
    }

    private fun bindOperateName(operate: Operate?, span: SpanTextBuilder) {
        val operateName = operate?.name ?: ""
        span.append(operateName)
        // Only items flagged new get the space and the trailing image.
        if (operate != null && operate.isNew) {
            span.append(" ")
            span.appendImage(R.drawable.ic_user_help_new)
        }
    }

    private fun putSignatureUrl(adapter: MMinePageAdapter, navigator: Navigator) {
        // A missing user or signUrl gives an empty url extra rather than null.
        val signUrl = adapter.userManager.user?.signUrl.orEmpty()
        navigator.withString("url", signUrl)
    }

    private fun putCustomerServiceUrl(adapter: MMinePageAdapter, navigator: Navigator) {
        // The service path is passed as it is; when the service cannot be resolved the extra is
        // null.
        navigator.withString("url", adapter.userManagerService?.customerServicePath)
    }

    private fun onItemClick(adapter: MMinePageAdapter, operate: Operate?, it: View) {
        adapter.handleMenuClick(it, operate)
    }

    private fun handleMenuClick(it: View, item: Operate?) {
        // Matching is on the exact displayed name, so a null item or an unlisted name does
        // nothing.
        when (item?.name) {
            "设置" -> RouteNavigator.getInstance().navigate("/setting/SetActivity", it.context)
            "班组钱包" -> {
                // A user that is not loaded counts as not a leader and gets the worker wallet
                // page.
                val targetPath = if (isLeader()) {
                    "#pages/team/wallet/index"
                } else {
                    "#pages/worker/wallet/index"
                }
                // The page path is appended to the fixed identifier, so a leader opens
                // "__UNI__DB0B8BF#pages/team/wallet/index".
                AppRouter.get().navigateFromContext(it.context, "__UNI__DB0B8BF$targetPath")
            }

            "我的招工" -> RouteNavigator.getInstance().navigate("/job_hunting/myRecruit", it.context)
            "班组信息" -> RouteNavigator.getInstance().navigate("/resume/TeamManagerResumeActivity", it.context)
            "投诉与建议" -> RouteNavigator.getInstance().navigate("/feedback/ComplaintActivity", it.context)
            "客服中心" -> {
                RouteNavigator.getInstance().navigate("/webview/web", it.context) { d ->
                    putCustomerServiceUrl(this, d)
                }
            }

            "关于我们" -> RouteNavigator.getInstance().navigate(path = "/setting/AboutMeActivity", context = it.context)
            "帮助中心" -> {
                // Posted on every help-centre tap, before navigating, whether or not a URL exists.
                LiveEventBus.get<Any>("jumpHelpCenter").post(true)
                // With jumpURL "X", token "T" and ouId "O" the page gets "X?token=T&ouId=O"; a
                // null or empty jumpURL sends an empty url, and a null token or ouId appears in
                // the string as the text null.
                val url = item?.jumpURL
                // The help page receives the user's token and organization id as query parameters
                val jumpURL = if (url != null && url.isNotEmpty()) {
                    "${item?.jumpURL}?token=${userManagerService?.token}&ouId=${projectManagerService?.ouId}"
                } else ""
                RouteNavigator.getInstance().navigate("/webview/web", it.context) { d ->
                    d.withString("url", jumpURL)
                }
            }

            "签名管理" -> {
                // The signature page receives the cached user's signUrl under "url".
                RouteNavigator.getInstance().navigate(path = "/setting/SignatureManagementActivity", context = it.context) { d ->
                    putSignatureUrl(this, d)
                }
            }

            "我的名片" -> {
                RouteNavigator.getInstance().navigate("/job/WorkerCardActivity", it.context)
            }

            "银行卡" -> {
                AppRouter.get().navigateFromContext(it.context, "__UNI__DB0B8BF#pages/worker/bankCard/index")
            }
        }
    }

    /**
     * Reads the session singleton directly rather than the lazy userManager; both resolve to
     * UserSessionManager.instance.
     */
    private fun isLeader(): Boolean = UserSessionManager.instance.user?.isLeader() == true

    companion object {
        private fun createProjectManagerService(): ProjectManagerService? {
            return RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
        }

        private fun createUserManagerService(): UserManagerService? {
            return RouteNavigator.getInstance().getService(UserManagerService::class.java)
        }

        private fun createUserManager(): UserSessionManager = UserSessionManager.instance

        private fun createAppletRepositoryService(): AppletRepositoryService? {
            return RouteNavigator.getInstance().getService(AppletRepositoryService::class.java)
        }
    }
}
