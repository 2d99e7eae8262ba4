/*
 * Binds one pending-center entry per list row: an entry whose isEmpty() is true collapses the
 * whole content layout, and any other entry fills in its terminal name, formatted creation time
 * and content text, then is dimmed if its state is COMPLETE. Tapping a row passes the entry's
 * router type, URL and parameter map, along with the tapped view's context, to the shared
 * repository service, which is looked up once through the route navigator.
 */
package cn.obbenix.team.v3.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemPendingCenterContentBinding
import cn.obbenix.team.v3.pojo.PendingCenterResponseData
import w7.formatDate
import x0.click
import x0.visibleIf
import x0.visibleOrGone

/**
 * 待办中心-adapter
 */
class PendingCenterAdapter :
    BaseListAdapter<PendingCenterResponseData, BaseViewHolder>(R.layout.item_pending_center_content) {

    /**
     * The service is resolved on the first row tap, not when the adapter is built; if the
     * navigator returns null, the safe call skips startPage and the tap does nothing.
     */
    private val commRepository: Lazy<CommRepositoryService?> = lazy {
        RouteNavigator.getInstance().getService(
            CommRepositoryService::class.java
        )
    }

    override fun convert(holder: BaseViewHolder, item: PendingCenterResponseData?, position: Int) {
        holder.getBinding<ItemPendingCenterContentBinding> {
            //显示或隐藏标题和横线
            if (item != null) {
                // Both branches set visibility explicitly because recycled holders keep the
                // previous row's visibility.
                if (item!!.isEmpty()) {
                    pendingCenterContentLayout.visibility = View.GONE
                } else {
                    pendingCenterContentLayout.visibility = View.VISIBLE
                    projectName.text = "# ${item!!.terminalName}"
                    projectName.visibleIf(!item!!.terminalName.isNullOrEmpty())
                    time.text = item!!.createTimestamp?.let {
                        it.formatDate()
                    }
                    time.visibleOrGone(item!!.createTimestamp != null)
                    // The name-and-time row follows the time view, so an entry without a timestamp
                    // also hides its terminal name.
                    projectNameAndTimeLayout.visibleOrGone(time.isVisible)
                    // Alpha and button visibility are reset in the else branch too; otherwise a
                    // recycled view from a completed entry would stay dimmed.
                    if (item!!.state == "COMPLETE") {
                        projectName.alpha = 0.5f
                        time.alpha = 0.5f
                        contentTv.alpha = 0.5f
                        dividerView.visibleOrGone(false)
                        goToButton.visibleOrGone(false)
                    } else {
                        projectName.alpha = 1.0f
                        time.alpha = 1.0f
                        contentTv.alpha = 1.0f
                        dividerView.visibleOrGone(true)
                        goToButton.visibleOrGone(true)
                    }
                    contentTv.text = item!!.content
                    root.click {
                        commRepository.value?.startPage(
                            item!!.router?.routerType,
                            item!!.router?.routerUrl,
                            item!!.router?.paramsMap,
                            it.context
                        )
                    }
                }
            }
        }
    }
}
