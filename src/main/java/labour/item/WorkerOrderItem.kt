/*
 * Binds one worker-side job order into a Groupie list row. It fills in the profession, project and
 * address lines, the arrival date with a colored countdown or overdue note, a status badge and the
 * price. Button visibility and labels are first reset and then set from data.status. The cancel,
 * settle and confirm-settle clicks open a reason dialog or a tip dialog and then call
 * OrderManagerViewModel. The whole row opens the order detail screen, the address opens a map
 * preview, and type only switches the contact icon on or off.
 */
package labour.item

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentManager
import app.ext.formatTimestamp
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.labour.model.BossReasonType
import app.labour.model.OrderStatus
import app.labour.model.formatBadgeCount
import app.labour.model.statusStyle
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemWorkerOrderBinding
import cn.obbenix.labour.dialog.CommitOrderTipDialog
import cn.obbenix.labour.models.OrderManagerViewModel
import cn.obbenix.labour.pojo.JobOrderBean
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.services.RouteNavigator
import com.xwray.groupie.databinding.BindableItem
import java.util.UUID

class WorkerOrderItem(
    val data: JobOrderBean,
    val viewModel: OrderManagerViewModel,
    val fragmentManager: FragmentManager,
    val type: String,
) : BindableItem<ItemWorkerOrderBinding>() {

    private val locationService by lazy { RouteNavigator.getInstance().getService(LocationHelperService::class.java) }

    override fun bind(viewBinding: ItemWorkerOrderBinding, position: Int) {
        // statusStyle returns a pair, or null, that is used further down: first is a color
        // resource and second is a background resource for the status badge.
        val status = statusStyle(data.status)
        val entryTime = data.expectedArrivalDate
        val requireArrivalDate = data.requireArrivalDate
        val projectName = data.projectName
        val address = data.projectAddress?.fullName
        //岗位技能名称
        var positionSkillName = data.professionName ?: ""
        val existReward = data.existReward ?: false
        if (existReward) {
            //当前订单携带红包信息
            viewBinding.rewardDocTv.setVisibleOrGone(true)
            // The name is shortened only when the reward label is shown. For example, a
            // 7-character name keeps its first 5 characters plus "...", while names of 6
            // characters or fewer are left unchanged.
            if (positionSkillName.length > 6) {
                positionSkillName = positionSkillName.substring(0, 5) + "..."
            }
        } else {
            viewBinding.rewardDocTv.setVisibleOrGone(false)
        }
        viewBinding.professionNameTv.text = positionSkillName
        viewBinding.projectAddressTv.setThrottledClickListenerSeconds {
            // Opens the map preview on the project address. A null address sends 0.0 for both
            // coordinates and a null fullName.
            RouteNavigator.getInstance().navigate("/map/MapPreviewActivity", it.context) {
                val projectAddress = data.projectAddress
                it.withDouble("initLatitude", projectAddress?.latitude ?: 0.0)
                it.withDouble("initLongitude", projectAddress?.longitude ?: 0.0)
                it.withString("fullName", projectAddress?.fullName)
            }
        }
        // When address is null the text reads "null", but the next line hides the row in that
        // case. The same holds for projectName.
        viewBinding.projectAddressTv.text = "项目地址：$address"
        viewBinding.projectAddressTv.setVisibleOrGone(!address.isNullOrEmpty())
        viewBinding.projectNameTv.text = "项目名称：$projectName"
        viewBinding.projectNameTv.setVisibleOrGone(!projectName.isNullOrEmpty())
        var requireArrivalTime = "要求进场时间："
        // requireArrivalDate takes priority over expectedArrivalDate. If both are null, "null" is
        // appended, and the row is hidden further down.
        if (requireArrivalDate != null)
            requireArrivalTime += requireArrivalDate
                .formatTimestamp("yyyy.MM.dd")
        else
            requireArrivalTime += entryTime?.formatTimestamp("yyyy.MM.dd")

        var charSequence: CharSequence = requireArrivalTime
        // Only orders waiting to enter get a colored suffix. overDateFlag picks the overdue note,
        // which starts on a new line, or else the countdown note. Both show their day count
        // through formatBadgeCount.
        if (data.status == OrderStatus.WAIT_ENTER.value) {
            if (data.overDateFlag == true) {
                //超期
                charSequence = "$requireArrivalTime".buildColoredText(
                    "\n(超期${data.overDay?.formatBadgeCount()}天未进场)",
                    Color.parseColor("#4E5969"),
                    Color.parseColor("#FF4E47")
                )
            } else {
                //没有超期
                charSequence = "$requireArrivalTime".buildColoredText(
                    "(进场倒计时：${data.countDownDay?.formatBadgeCount()}天)",
                    Color.parseColor("#4E5969"),
                    Color.parseColor("#08A86D")
                )
            }
        }
        viewBinding.wantTimeTv.text = charSequence
        // The row is visible when either date is present.
        viewBinding.wantTimeTv.setVisibleOrGone(entryTime != null || requireArrivalDate != null)
        viewBinding.cancelOrderTv.setThrottledClickListenerSeconds {
            // Cancelling needs a reason from the dialog. A null order id or a null reason message
            // is sent as an empty string.
            viewModel.showReasonDialog(viewBinding.root.context, "请选择取消订单理由", BossReasonType.WORKER_CANCEL_REASON, null) {
                viewModel.cancelOrder(data.agreementOrderId ?: "", it?.message ?: "")
            }
        }
        viewBinding.confirmOrderTv.setThrottledClickListenerSeconds {
            val agreementOrderId = data.agreementOrderId
            // This re-reads data.status when the click happens. It shadows the badge style pair
            // declared at the top of bind.
            val status = data.status

            when (status) {
                OrderStatus.AGREEMENT.value, OrderStatus.ENTER_AGREEMENT.value -> {
                    // SaaS projects offer a different set of settle reasons than normal projects.
                    val reasonType = if (data.isSassProject) BossReasonType.SASS_SETTLE_REASON else BossReasonType.NORMAL_SETTLE_REASON
                    viewModel.showReasonDialog(viewBinding.root.context, "请选择结单理由", reasonType, null) {
                        viewModel.settleOrder(agreementOrderId, it?.message)
                    }
                }
                OrderStatus.WORKER_UNCONFIRMED_SETTLED.value -> {
                    // The worker confirms a settlement that is already pending, without choosing a
                    // reason. A random tag gives each shown dialog its own fragment tag.
                    CommitOrderTipDialog.newInstance(
                        "确定结单吗？",
                        "结单后用工协议将自动完结，请确认：",
                        "· 已按照招工单要求完成工作任务\n" +
                                "· 老板已完成工作内容记工验工，并确认无误\n" +
                                "· 已与老板完成薪资结算确认",
                        "确定",
                        "取消"
                    ).apply {
                        setConfirmAction { viewModel.confirmSettleOrder(agreementOrderId) }
                    }.showDialog(viewBinding.root.context, "CommitOrderTipDialog_" + UUID.randomUUID().toString())
                }
                else -> {

                }
            }
        }
        viewBinding.root.setThrottledClickListenerSeconds {
            // The from marker lets the detail screen know it was opened from the worker's job
            // order list.
            RouteNavigator.getInstance().navigate("/labour/LabourDetailActivity", viewBinding.root.context) {
                it.withString("id", data.agreementOrderId)
                it.withString("from", "WORKER_JOB_ORDER")
            }
        }
        //单价
        viewBinding.priceView.setPriceAndUnit(data.quotation ?: "-", data.quotationUnit ?: "-")
        //订单状态判空
        if (status != null) {
            // The badge text comes from statusDesc, while the color and background come from the
            // statusStyle pair.
            viewBinding.orderStateTv.setText(data.statusDesc)
            viewBinding.orderStateTv.setTextColor(viewBinding.orderStateTv.getColorFromRes(status.first))
            viewBinding.orderStateTv.setBackgroundResource(status.second)
            viewBinding.orderStateTv.makeVisible()
        }
        // Both buttons, the remark and the confirm label are reset before the status branch. A
        // reused row may have been bound to an order with a different status, and its "确认结单" label
        // would otherwise stay.
        viewBinding.remarkTv.setText(data.operateMessage)
        viewBinding.confirmOrderTv.setText("结单")
        viewBinding.cancelOrderTv.setVisibleOrGone(false)
        viewBinding.confirmOrderTv.setVisibleOrGone(false)
        viewBinding.remarkTv.setVisibleOrGone(false)
        when (data.status) {
            // Cancel is offered only before entry: for orders waiting to enter, unconfirmed orders
            // and orders pending audit.
            OrderStatus.WAIT_ENTER.value, OrderStatus.UNCONFIRMED.value, OrderStatus.AUDIT_PENDING.value -> {
                viewBinding.cancelOrderTv.setVisibleOrGone(true)
            }

            OrderStatus.ENTER_AGREEMENT.value, OrderStatus.AGREEMENT.value -> {
                viewBinding.confirmOrderTv.setVisibleOrGone(true)
                viewBinding.remarkTv.setVisibleOrGone(true)
            }

            OrderStatus.BOSS_UNCONFIRMED_SETTLED.value, OrderStatus.SETTLED.value -> {
                viewBinding.remarkTv.setVisibleOrGone(true)
            }

            // Here the worker still has to confirm a settlement, so the settle button is relabeled
            // to show confirmation.
            OrderStatus.WORKER_UNCONFIRMED_SETTLED.value -> {
                viewBinding.confirmOrderTv.setVisibleOrGone(true)
                viewBinding.remarkTv.setVisibleOrGone(true)
                viewBinding.confirmOrderTv.setText("确认结单")
            }

            OrderStatus.CANCEL.value -> {
                viewBinding.remarkTv.setVisibleOrGone(true)
            }
        }
        // This runs after the status branch, so the remark's final visibility depends only on
        // whether operateMessage is non-empty.
        viewBinding.remarkTv.setVisibleOrGone(!data.operateMessage.isNullOrEmpty())
        // The contact icon is hidden only when the list type is "CANCEL".
        if (type == "CANCEL") {
            viewBinding.ivContactUs.gone()
        } else {
            viewBinding.ivContactUs.makeVisible()
        }
        viewBinding.ivContactUs.setThrottledClickListenerSeconds {
            viewModel.callWorker(data.bossEncryptPhone)
        }
    }

    override fun getLayout() = R.layout.item_worker_order

    /**
     * Colors the receiver string with textColor and the appended text with textColor1. For
     * example, with a 17-character receiver, the spans cover [0,17) and [17,end).
     */
    fun String.buildColoredText(text: String, textColor: Int, textColor1: Int): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(this@buildColoredText)
            // start is read after the receiver is appended, so it marks where the receiver ends
            // and the appended text begins.
            val start = this.length
            append(text)
            val end = this.length
            setSpan(
                ForegroundColorSpan(textColor),
                0,
                start,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                ForegroundColorSpan(textColor1),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }
}
