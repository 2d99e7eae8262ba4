/*
 * Binds each Operate to a plain-text menu row and opens a screen when the row is tapped, chosen by
 * the item's name. bindItem passes the row binding to bindMenuItem, which sets the name, the icon
 * and a click handler. The handler goes through onItemClick to handleMenuClick, where a when on
 * the name picks the destination. The wallet and bank-card entries go through
 * AppletRepositoryService.jumpToMiniProgram, which takes the identifier and the page path as
 * separate arguments. The user is read from UserManager.
 */
package cn.obbenix.user.v3.adapter

import android.view.View
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user.databinding.UserItemMenuV2Binding
import cn.obbenix.user.pojo.manager.UserManager
import cn.obbenix.user.v2.pojo.Operate
import cn.obbenix.user_services.services.UserManagerService
import click.setThrottleClick
import com.therouter.router.Navigator

class MinePageAdapterV2 : BaseListAdapter<Operate, BaseViewHolder>(R.layout.user_item_menu_v2) {
    private val userManager by lazy { createUserManager() }
    private val userManagerService by lazy { createUserManagerService() }
    private val appletRepositoryService by lazy { createAppletRepositoryService() }

    override fun bindItem(
        holder: BaseViewHolder,
        item: Operate?,
        position: Int
    ) {
        holder.getBinding<UserItemMenuV2Binding> {
            bindMenuItem(item, this@MinePageAdapterV2, this)
        }
    }

    private fun bindMenuItem(
        item: Operate?,
        v: MinePageAdapterV2,
        binding: UserItemMenuV2Binding
    ) {
        // A null item leaves the name null and uses icon resource 0.
        binding.name.text = item?.name
        binding.icon.setImageResource(item?.iconRes ?: 0)
        binding.root.setThrottleClick { onItemClick(v, item, it) }
    }

    private fun onItemClick(v: MinePageAdapterV2, item: Operate?, it: View) {
        // Only the name is passed on, so a null item becomes a null name and matches no branch.
        v.handleMenuClick(it, item?.name)
    }

    private fun putSignatureUrl(p: MinePageAdapterV2, d: Navigator) {
        // A missing user or signUrl gives an empty url extra.
        val signUrl = p.userManager.currentUser()?.signUrl.orEmpty()
        d.withString("url", signUrl)
    }

    private fun putCustomerServiceUrl(p: MinePageAdapterV2, d: Navigator) {
        // The extra is null when the service cannot be resolved.
        d.withString("url", p.userManagerService?.customerServicePath)
    }

    private fun handleMenuClick(it: View, name: String?) {
        when (name) {
            "设置" -> RouteNavigator.getInstance().navigate("/setting/SetActivity", it.context)
            "班组钱包" -> {
                // A missing user counts as not a leader and gets the worker wallet page.
                val targetPath = if (isLeader()) {
                    "#pages/team/wallet/index"
                } else {
                    "#pages/worker/wallet/index"
                }
                // When the applet service is null the ?. call skips the jump, so the tap does
                // nothing.
                appletRepositoryService?.jumpToMiniProgram(it.context, "__UNI__DB0B8BF", targetPath)
            }

            "我的招工" -> {
                RouteNavigator.getInstance().navigate("/job_hunting/myRecruit", it.context)
            }

            "班组信息" -> RouteNavigator.getInstance().navigate("/resume/TeamManagerResumeActivity", it.context)

            "投诉与建议" -> RouteNavigator.getInstance().navigate("/feedback/ComplaintActivity", it.context)

            "客服中心" -> {
                RouteNavigator.getInstance().navigate("/webview/web", it.context) { d ->
                    putCustomerServiceUrl(this@MinePageAdapterV2, d)
                }
            }

            "签名管理" -> {
                // The signature page receives the cached user's signUrl under "url".
                RouteNavigator.getInstance().navigate(router = "/setting/SignatureManagementActivity", context = it.context) { d ->
                    putSignatureUrl(this, d)
                }
            }

            "我的名片" -> RouteNavigator.getInstance().navigate("/job/WorkerCardActivity", it.context)

            "银行卡" -> {
                // The bank-card entry opens the same fixed identifier with the worker bank-card
                // page path.
                appletRepositoryService?.jumpToMiniProgram(it.context, "__UNI__DB0B8BF", "#pages/worker/bankCard/index")
            }
        }
    }

    /**
     * Reads UserManager directly rather than the lazy userManager; a missing user gives false.
     */
    private fun isLeader(): Boolean = UserManager.getInstance().currentUser()?.isLeader == true

    companion object {
        private fun createUserManagerService(): UserManagerService? {
            return RouteNavigator.getInstance().getService(UserManagerService::class.java)
        }

        private fun createUserManager(): UserManager = UserManager.getInstance()

        private fun createAppletRepositoryService(): AppletRepositoryService? {
            return RouteNavigator.getInstance().getService(AppletRepositoryService::class.java)
        }
    }
}
