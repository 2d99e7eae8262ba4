/*
 * Groupie grid item for one application. It shows the application's name and icon with 12dp
 * rounded corners, and the same default round image is used while loading and on failure.
 */
package app.home.item

import androidx.core.content.ContextCompat
import cn.obbenix.base.BaseApp
import cn.obbenix.home.databinding.ItemMHomeToolsBinding
import cn.obbenix.home.pojo.ApplicationItem
import cn.obbenix.resources.R
import com.xwray.groupie.databinding.BindableItem
import app.router.AppRouter
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.ext.loadImage

class ToolItem(val item: ApplicationItem) : BindableItem<ItemMHomeToolsBinding>() {
    override fun getLayout(): Int =
        cn.obbenix.home.R.layout.item_m_home_tools

    override fun bind(viewBinding: ItemMHomeToolsBinding, position: Int) {
        viewBinding.name.text = item.name
        val defaultDrawable = ContextCompat.getDrawable(viewBinding.ivLogo.context, R.drawable.img_default_round)
        viewBinding.ivLogo.loadImage(
            item.icon,
            errorDrawable = defaultDrawable,
            placeholderDrawable = defaultDrawable,
            roundRadius = 12.dpToPx(BaseApp.appContext()).toInt()
        )
        // Clicks are throttled and routed through AppRouter from the view's context; a null
        // routerUrl is passed as an empty string.
        viewBinding.root.setThrottledClickListenerSeconds {
            AppRouter.get().navigateFromContext(viewBinding.root.context, item.routerUrl.orEmpty())
        }
    }
}
