/*
 * Renders the header row of a Groupie list with a badge for the unread pending count and a "view
 * all" control that navigates through AppRouter to a fixed route. Both the identity check and the
 * content check compare only the count, so an item with a new count counts as a different item,
 * not as changed content.
 */
package team.home

import android.view.View
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrInvisible
import app.router.AppRouter
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesLayoutPendingHeaderBinding

class PendingHeaderItem(var unReadNumber: Int = 0) :
    BindableItem<ResourcesLayoutPendingHeaderBinding>() {
    override fun getLayout(): Int = R.layout.resources_layout_pending_header

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity depends on the count, so when the count changes Groupie treats the old and new
        // headers as different items instead of rebinding one in place.
        return other is PendingHeaderItem && other.unReadNumber == unReadNumber
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PendingHeaderItem && other.unReadNumber == unReadNumber
    }

    override fun bind(viewBinding: ResourcesLayoutPendingHeaderBinding, position: Int) {
        // 设置未读数量
        viewBinding.pendingBadge.text = if (unReadNumber < 100) {
            unReadNumber.toString()
        } else {
            "99+"
        }

        // The badge is shown only for a positive count, so it is hidden when the count is zero or
        // negative.
        viewBinding.pendingBadge.setVisibleOrInvisible(unReadNumber > 0)

        // 设置点击事件
        viewBinding.lookAllPending.setThrottledClickListenerSeconds {
            onLookAllClicked(it)
        }
    }

    /**
     * 全部待办按钮点击
     */
    private fun onLookAllClicked(view: View) {
        AppRouter.get().navigateFromContext(view.context, "__UNI__APP_ID_1#pages/index/index")
    }
}
