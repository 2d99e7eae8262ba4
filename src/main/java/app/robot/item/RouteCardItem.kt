/*
 * Renders a route card whose title and button text come from a RouterData and navigates to its url
 * through AppRouter on tap. The diffing rules described below decide whether a card is reused or
 * rebound.
 */
package app.robot.item

import android.view.View
import app.ext.setThrottledClickListenerSeconds
import app.router.AppRouter
import cn.obbenix.smart_robot.R
import cn.obbenix.smart_robot.databinding.ItemCardRouteBinding
import cn.obbenix.smart_robot.pojo.RouterData
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class RouteCardItem(val router: RouterData): BindableItem<ItemCardRouteBinding>() {
    override fun bind(bind: ItemCardRouteBinding, position: Int) {
        // Null title or subtitle shows as empty text, so a recycled view does not keep text from
        // an earlier bind.
        bind.titleText.text = router.title ?: ""
        bind.operateButton.text = router.subtitle ?: ""
        bind.root.setThrottledClickListenerSeconds { onRouteClick(this,bind, it) }
    }

    override fun getLayout(): Int {
        return R.layout.item_card_route
    }

    /**
     * Identity compares only url; content also compares title and subtitle, so a changed title or
     * subtitle counts as a content change.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        // Two cards that both lack a url count as the same item, because Kotlin's == treats two
        // nulls as equal.
        return other is RouteCardItem && other.router.url == router.url
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is RouteCardItem && other.router.url == router.url &&
            other.router.title == router.title && other.router.subtitle == router.subtitle
    }

    companion object {
        fun onRouteClick(item: RouteCardItem, binding: ItemCardRouteBinding, view: View) {
            // A null url ends the click without any navigation, unlike ReferenceItem, which passes
            // an empty string instead.
            val url = item.router.url ?: return
            AppRouter.get().navigateFromContext(binding.root.context, url)
        }
    }
}
