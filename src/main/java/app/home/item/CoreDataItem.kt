/*
 * List row for one BoardData metric, showing its module name, a value formatted by the metric's
 * type and a grey unit suffix, with an arrow icon when the metric has a jump URL. A throttled tap
 * does nothing without a jump URL. Otherwise it shows an upgrade dialog when
 * ProductVersionConfigManager asks for the home popup. Failing that, it posts the BoardData on the
 * "home_manage_count_click" bus when the metric has children, or routes to the jump URL through
 * AppRouter. Rows are matched by module name and rebound when the whole BoardData differs.
 */
package app.home.item

import com.xwray.groupie.databinding.BindableItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.Item
import app.ext.getColorFromRes
import app.ext.setDrawableEnd
import app.ext.setThrottledClickListenerSeconds
import app.router.AppRouter
import app.ui.util2.NumberFormatType
import app.ui.util2.buildText
import app.ui.util2.formatByType
import cn.obbenix.app.login.pojo.ProductVersionConfigManager
import cn.obbenix.base.BaseApp
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemCoreDataBinding
import cn.obbenix.home.pojo.BoardData
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialogInContext
import cn.obbenix.user_services.services.UserManagerService

class CoreDataItem(
    val boardData: BoardData,
) : BindableItem<ItemCoreDataBinding>() {
    override fun getLayout(): Int =
        R.layout.item_core_data

    /**
     * Resolved through RouteNavigator on first use and may be null, in which case the web view
     * receives a null url.
     */
    private val service: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    override fun bind(viewBinding: ItemCoreDataBinding, position: Int) {
        // A missing valueAttribute falls back to a plain NUMBER of "0" with an empty unit.
        val type = boardData.valueAttribute?.toCoreDataType() ?: NumberFormatType.NUMBER
        val valueAny = boardData.valueAttribute?.value ?: "0"
        val valueUnit = boardData.valueAttribute?.unit ?: ""

        val (formatValue, formatUnit) = valueAny.formatByType(type)
        val jumpUrl = boardData.jumpUrl()

        // Ratio values show only the unit from the data, while other types put the unit returned
        // by formatByType in front of it.
        val unit = if (type == NumberFormatType.RATIO) {
            valueUnit
        } else {
            formatUnit + valueUnit
        }

        viewBinding.nameTv.text = boardData.moduleName

        if (jumpUrl.isNotEmpty()) {
            viewBinding.nameTv.setDrawableEnd(R.drawable.ic_core_arrow_right)
        } else {
            viewBinding.nameTv.setDrawableEnd(R.drawable.ic_home_overdue_empty)
        }

        viewBinding.valueTv.buildText {
            // Turns 20 into pixels scaled by font density, so a scaledDensity of 2.0 draws the
            // value at 40px; missing resources fall back to 1.
            val scaledDensity = BaseApp.instance.resources?.displayMetrics?.scaledDensity ?: 1f
            appendBoldSized(formatValue, (20 * scaledDensity).toInt())
            if (unit.isNotEmpty()) {
                appendColor(
                    unit,
                    viewBinding.root.getColorFromRes(R.color.color_86909c)
                )
            }
        }

        viewBinding.nameTv.text = boardData.moduleName
        viewBinding.root.setThrottledClickListenerSeconds {
            if (jumpUrl.isEmpty()) {
                return@setThrottledClickListenerSeconds
            }

            // This check runs before the children and navigation branch, so while the popup
            // applies, neither the event nor the route fires.
            if (ProductVersionConfigManager.shouldShowHomePopup()) {
                it.context.showCommDialogInContext {
                    title = "升级更高版本，解锁更多功能"
                    content("您正在使用轻量版，无法下钻查看指标明细。\u2028升级基础版，支持指标逐层下钻，追溯明细数据，深度开展数据分析。")
                    positiveButton("去联系客服") {
                        RouteNavigator.getInstance().navigate("/webview/web", context) {
                            it.withString("url", service?.getCustomerServicePath())
                        }
                    }
                    setOkButton("知道了")
                }
                return@setThrottledClickListenerSeconds
            }

            if (!boardData.child.isNullOrEmpty()) {
                LiveEventBus.get("home_manage_count_click", BoardData::class.java)
                    .post(boardData)
            } else {
                AppRouter.get().navigateFromContext(it.context, jumpUrl)
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is CoreDataItem && other.boardData.moduleName == boardData.moduleName
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is CoreDataItem && other.boardData == boardData
    }
}
