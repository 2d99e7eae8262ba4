/*
 * Renders one action button in a labour order list and carries out the action its label names. The
 * caller supplies the label, the order and an optional background drawable. bind paints the button
 * and attaches a throttled click handler. The handler switches on the same label string to open
 * the publish screen, open the management screen, show a dialog, or call the view model's
 * endRecruit. Dispatch matches exact label strings, so a label outside the handled set renders but
 * does nothing when tapped.
 */
package labour.item

import android.graphics.Color
import app.ext.setThrottledClickListenerSeconds
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemButtonBinding
import cn.obbenix.labour.models.LabourListViewModel
import cn.obbenix.labour.pojo.OrderLabour
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog

/**
 * Passing null for backStyle falls back in bind to the same drawable as the default, so null and
 * the default behave alike.
 */
class LabourButtonItem(
    val viewModel: LabourListViewModel,
    val data: OrderLabour? = null,
    val content: String,
    val backStyle: Int? = R.drawable.shape_e5e6eb_line_r2
) : BindableItem<ItemButtonBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_button
    }

    override fun bind(binding: ItemButtonBinding, position: Int) {
        binding.tvBtn.text = content
        binding.tvBtn.setBackgroundResource(backStyle ?: R.drawable.shape_e5e6eb_line_r2)
        // Text colour follows the effective background: the default drawable gets the first colour
        // and any other drawable gets the second. For example, a null backStyle resolves to the
        // default and gets the first colour.
        if ((backStyle ?: R.drawable.shape_e5e6eb_line_r2) == R.drawable.shape_e5e6eb_line_r2) {
            binding.tvBtn.setTextColor(Color.parseColor("#1d2129"))
        } else {
            binding.tvBtn.setTextColor(Color.parseColor("#ffffff"))
        }
        binding.tvBtn.setThrottledClickListenerSeconds {
            when (content) {
                "再发一单" -> {
                    // This branch and the edit branch below open the same publish screen with the
                    // order id. Only isUpdate differs: false here, true for editing. A null order
                    // passes a null id.
                    RouteNavigator.getInstance().navigate(
                        "/labour/PublishLabourActivity",
                        binding.tvBtn.context
                    ) {
                        it.withString("postingOrderId", data?.postingOrderId)
                        it.withBoolean("isUpdate", false)
                    }
                }

                 "修改订单","修改招工单"->{
                    RouteNavigator.getInstance().navigate(
                        "/labour/PublishLabourActivity",
                        binding.tvBtn.context
                    ) {
                        it.withString("postingOrderId", data?.postingOrderId)
                        it.withBoolean("isUpdate", true)
                    }
                }

                "结束招工" -> {
                    // Missing counts are passed as 0, and a null order passes a null id to
                    // endRecruit.
                    viewModel.endRecruit(
                        binding.tvBtn.context,
                        data?.confirmNotCancelCount ?: 0,
                        data?.unconfirmCount ?: 0,
                        data?.postingOrderId
                    )
                }

                "查看不通过原因" -> {
                    // Shows the audit reason in a cancelable dialog. With no order or no reason
                    // the body is an empty string.
                    binding.tvBtn.context.showCommDialog {
                        setCancelable(true)
                        title("审核不通过原因")
                        content(data?.auditReason ?: "")
                        positiveButton("知道了")
                        show()
                    }
                }

                "接单管理" -> {
                    RouteNavigator.getInstance().navigate(
                        "/labour/LabourManagementActivity",
                        binding.tvBtn.context
                    ) {
                        it.withString("id", data?.postingOrderId)
                    }
                }
            }
        }
    }
}
