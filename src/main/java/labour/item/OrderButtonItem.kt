package labour.item

import android.graphics.Color
import app.ext.setThrottledClickListenerSeconds
import com.xwray.groupie.databinding.BindableItem
import app.labour.model.BossReasonType
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemButtonBinding
import cn.obbenix.labour.dialog.CommitOrderTipDialog
import cn.obbenix.labour.dialog.ConfirmLabourDialog
import cn.obbenix.labour.models.OrderManagerViewModel
import cn.obbenix.labour.pojo.HisTaskVo
import cn.obbenix.labour.pojo.WorkOrder
import java.util.UUID

/**
 * Button item whose label text picks the click action. A label other than the five handled below
 * still shows but does nothing when tapped.
 */
class OrderButtonItem(
    private val data: WorkOrder,
    private val viewModel: OrderManagerViewModel,
    private val content: String,
    private val backStyle: Int? = R.drawable.shape_e5e6eb_line_r2,
    private val priceConstraints: List<HisTaskVo>? = null,
    // 平台项目
    private val isSassProject: Boolean? = false
) : BindableItem<ItemButtonBinding>() {
    override fun bind(viewBinding: ItemButtonBinding, position: Int) {
        viewBinding.tvBtn.text = content
        viewBinding.tvBtn.setBackgroundResource(backStyle ?: R.drawable.shape_e5e6eb_line_r2)
        // Compares the raw backStyle, so a null backStyle gets the default outline background but
        // white text. Only the default outline drawable gets dark text.
        val textColor = if (backStyle == R.drawable.shape_e5e6eb_line_r2) {
            Color.parseColor("#1d2129")
        } else {
            Color.parseColor("#ffffff")
        }
        viewBinding.tvBtn.setTextColor(textColor)
        viewBinding.tvBtn.setThrottledClickListenerSeconds {
            // content must match one of these labels exactly, since the label text is the only
            // thing that selects the action.
            when (content) {
                "取消订单" -> {
                    // The reason may come back null, and then cancelOrder receives a null message.
                    viewModel.showReasonDialog(
                        context = viewBinding.tvBtn.context,
                        title = "请选择取消订单理由",
                        reasonType = BossReasonType.BOSS_CANCEL_AGRESSMENT_ORDER_REASON,
                        unit = null
                    ) { msg ->
                        viewModel.cancelOrder(data.agreementOrderId, msg?.message)
                    }
                }

                "结单" -> {
                    viewModel.showReasonDialog(
                        viewBinding.tvBtn.context,
                        title = "请选择结单理由",
                        reasonType = if (isSassProject == true) {
                            BossReasonType.BOSS_AXZ_SETTLE_REASON
                        } else {
                            BossReasonType.BOSS_SETTLE_REASON
                        },
                        unit = null
                    ) { le ->
                        viewModel.settleOrder(data.agreementOrderId, le?.message)
                    }
                }

                "拒绝用工" -> {
                    viewModel.showReasonDialog(
                        viewBinding.tvBtn.context,
                        title = "请选择拒绝用工原因",
                        reasonType = BossReasonType.BOSS_REFUSE_REASON,
                        unit = null
                    ) { le ->
                        viewModel.changeLabourStatus(data.agreementOrderId, status = "REFUSE", msg = le?.message)
                    }
                }

                "确认用工" -> {
                    // A fresh random tag for every show means no two shows share a tag.
                    ConfirmLabourDialog(data, viewModel, priceConstraints).showDialog(
                        viewBinding.tvBtn.context,
                        "CommitOrderTipDialog_${UUID.randomUUID()}"
                    )
                }

                "确认结单" -> {
                    CommitOrderTipDialog.newInstance(
                        title = "确认结单吗？",
                        subTitle = """
                            结单后用工协议将自动完结，请确认：
                        """.trimIndent(),
                        content = """
                            · 工人已按照招工单要求完成工作任务
                            · 已完成工人工作内容记工验工，并与工人确认无误
                            · 已与工人完成薪资结算确认
                        """.trimIndent(),
                        yesButton = "确认",
                        noButton = "取消"
                    ).run {
                        // The confirm action is attached before showing, so it is in place before
                        // the user can tap confirm.
                        setConfirmAction {
                            viewModel.confirmSettleOrder(data.agreementOrderId)
                        }
                        showDialog(
                            viewBinding.tvBtn.context,
                            "CommitOrderTipDialog_${UUID.randomUUID()}"
                        )
                    }

                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_button
}
