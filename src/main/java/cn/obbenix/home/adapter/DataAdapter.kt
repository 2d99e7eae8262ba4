/*
 * Binds each ExceptionItem to a list row, showing its name, unit and a formatted count, and opens
 * the item's route on click. The count is green only when a route exists, which marks the row as
 * navigable. ProjectManagerService is fetched through a lazy on the first click and reused after
 * that. A positive workspace id from it is appended to the route as a query parameter.
 */
package cn.obbenix.home.adapter

import android.graphics.Color
import android.widget.TextView

import app.router.AppRouter
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemMHomeExceptionItemBinding
import cn.obbenix.home.pojo.ExceptionItem
import cn.obbenix.ui.ext.CountFormatter

import java.math.BigDecimal

import viewext.singleClick

class DataAdapter : BaseListAdapter<ExceptionItem, BaseViewHolder>(R.layout.item_m_home_exception_item) {
    /**
     * The lazy caches whatever the lookup returns, including null, so a missing service is not
     * looked up again.
     */
    private val projectServiceLazy = lazy(DataAdapterProjectServiceLookup)

    private fun DataAdapter.getProjectService() = projectServiceLazy.value

    override fun convert(holder: BaseViewHolder, item: ExceptionItem?, position: Int) {
        holder.getBinding<ItemMHomeExceptionItemBinding> {
            item?.apply {
                this@getBinding.tvItemName.text = this.itemName ?: ""
                this@getBinding.tvUnit.text = this.unit ?: ""
                this@getBinding.errAttCnt.bindCountText(this.value ?: "0", !this.route.isNullOrEmpty())
                holder.itemView.singleClick {
                    // -1 stands for no service or no id, and it leaves the route unchanged.
                    val workspaceId = getProjectService()?.getWorkspaceId() ?: -1L
                    val route = this.route
                    if (!route.isNullOrEmpty()) {
                        val finalUrl = when {
                            // With id 7, "a/b?x=1" becomes "a/b?x=1&workspaceId=7" and "a/b"
                            // becomes "a/b?workspaceId=7".
                            workspaceId > 0 -> if (route.contains("?")) "${route}&workspaceId=${workspaceId}" else "${route}?workspaceId=${workspaceId}"
                            else -> route
                        }

                        AppRouter.get().navigateFromContext(this@getBinding.root.context, finalUrl)
                    }
                }
            }
        }
    }

    private fun TextView.bindCountText(text: String, routerIsNotEmpty: Boolean) {
        val color = if (routerIsNotEmpty) {
            Color.parseColor("#08A86D")
        } else {
            Color.parseColor("#E5000000")
        }
        this.setTextColor(color)
        // A dot selects decimal formatting; text that is not a number is formatted as 0.
        if (text.contains(".")) {
            // For example, "2.50" goes to formatDecimal, "12" goes to formatInteger, and "abc"
            // goes to formatInteger with zero.
            this.text = CountFormatter.formatDecimal(text.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        } else {
            this.text = CountFormatter.formatInteger(text.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        }
    }
}
