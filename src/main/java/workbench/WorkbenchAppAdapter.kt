/*
 * Binds each AppItem to an item_workbench_apps row: the name text, a rounded icon with a fallback
 * drawable, and a free-trial badge. convert hands the row's binding to bindItem, which also
 * installs a throttled click listener. A tap goes to onItemClick, which passes the item's
 * routerUrl to an AppUriSchemaService fetched lazily from RouteNavigator.
 */
package workbench

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.loadImage
import cn.obbenix.app_services.services.AppUriSchemaService
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemWorkbenchAppsBinding
import cn.obbenix.home.pojo.AppItem
import cn.obbenix.services.RouteNavigator

/**
 * 工作台应用列表适配器
 */
class WorkbenchAppAdapter :
    BaseListAdapter<AppItem, BaseViewHolder>(R.layout.item_workbench_apps) {
    /**
     * The lookup runs once, on first access, and a null result is cached too; clicks then do
     * nothing because the call in onItemClick is null-safe.
     */
    val uriSchemaService: AppUriSchemaService? by lazy { createUriSchemaService() }

    private fun createUriSchemaService() =
        RouteNavigator.getInstance().getService(AppUriSchemaService::class.java)


    override fun convert(holder: BaseViewHolder, item: AppItem?, position: Int) {
        holder.getBinding<ItemWorkbenchAppsBinding> {
            bindItem(item, holder, this@WorkbenchAppAdapter, this)
        }
    }
    private fun bindItem(
        item: AppItem?,
        holder: BaseViewHolder,
        adapter: WorkbenchAppAdapter,
        binding: ItemWorkbenchAppsBinding
    ) {

        binding.name.text=item?.name
        val logo = binding.ivLogo
        // One drawable serves as both placeholder and error image; if ContextCompat returns null,
        // that null is passed on to loadImage.
        val drawable: Drawable? = ContextCompat.getDrawable(
            logo.context,
            cn.obbenix.resources.R.drawable.img_default_round
        )
        // 占位图与错误图相同，圆角 12dp
        logo.loadImage(
            item?.icon,
            placeholderDrawable = drawable,
            errorDrawable = drawable,
            roundRadius = 12.dpToPx(BaseApp.getAppContext()).toInt()
        )
        // The badge shows only when isProbationMenu is exactly true; a null item makes the
        // comparison false and hides it.
        binding.freeTrialImg.setVisibleOrGone(item?.isProbationMenu ==true)

        // The listener captures this bind's item and binding, so a tap routes the item currently
        // shown in the row.
        holder.itemView.setThrottledClickListenerSeconds {
            onItemClick(adapter, binding, item, it)
        }
    }
    private fun onItemClick(
        adapter: WorkbenchAppAdapter,
        binding: ItemWorkbenchAppsBinding,
        item: AppItem?,
        it: View
    ) {
        // A null item or null routerUrl sends an empty string to handlerJumpPathWithContext.
        adapter.uriSchemaService?.handlerJumpPathWithContext(
            binding.root.context,
            item?.routerUrl ?: ""
        )
    }
}
