/*
 * Groupie row that renders an agreement's reward progress: a title, a status line, a link to the
 * reward rules page, and one freshly inflated child view per entry of nodeList. Each child's
 * colours and tip come from the node's status and type plus the agreement's withdraw status. Pay
 * nodes show an amount, while withdraw nodes show a button whose look and click depend on
 * canWithdraw and simpleWithdrawStatusOnline, with enabled taps going to onWithdrawCashCallBack.
 */
package labour.item

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setMargins
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import com.xwray.groupie.databinding.BindableItem
import app.labour.model.AgreementRewardVO
import app.labour.model.NodeStatus
import app.labour.model.NodeType
import app.router.AppRouter
import app.ui.span.textSpan
import app.util3.H5UrlProvider
import cn.obbenix.base.BaseApp
import cn.obbenix.labour.databinding.ItemDetailRewardNodeBinding
import cn.obbenix.labour.databinding.ItemDetailRewardNodeChildBinding
import cn.obbenix.resources.R

class RewardNodeItem(
    val data: AgreementRewardVO?,
    val onWithdrawCashCallBack: () -> Unit
) : BindableItem<ItemDetailRewardNodeBinding>() {
    override fun bind(viewBinding: ItemDetailRewardNodeBinding, position: Int) {
        viewBinding.lookDetailLayout.setThrottledClickListenerSeconds {
            // The rules URL is the lazily read H5 base URL with the agreement's rewardTemplateCode
            // added as a query parameter.
            AppRouter.instance.navigateFromContext(viewBinding.lookDetailLayout.context,"$baseUrl/rewardRules?rewardTemplateCode=${data?.rewardTemplateCode}")
        }

        // Children are inflated anew on every bind, so the container is emptied first; otherwise a
        // rebind would append a second copy of every node.
        viewBinding.nodeLayout.removeAllViews()
        viewBinding.titleTv.text = "${data?.jobAgreementDetailDoc}"
        viewBinding.subTitleTv.text = data?.rewardStatusDoc

        // Nothing is added when data or nodeList is null; inside the loop data is known to be
        // non-null.
        data?.nodeList?.forEachIndexed { index, node ->
            val binding =
                ItemDetailRewardNodeChildBinding.inflate(LayoutInflater.from(viewBinding.root.context))

            // Checked first, so a finished pay node gets the finished tip even when the withdraw
            // status is INVALID_WITHDRAW; both greyed cases use text_a9aeb8 for amount and name.
            if (node.status == NodeStatus.FINISHED && node.nodeType == NodeType.PAY_NODE) {
                binding.rewardTipTv.setVisibleOrGone(true)
                binding.rewardTipTv.text = "已完成"
                binding.payAmountTv.setTextColor(binding.payAmountTv.getColorFromRes(R.color.text_a9aeb8))
                binding.nodeNameTv.setTextColor(binding.payAmountTv.getColorFromRes(R.color.text_a9aeb8))

            } else if (data.simpleWithdrawStatusOnline == "INVALID_WITHDRAW" && node.nodeType == NodeType.PAY_NODE) {
                binding.rewardTipTv.setVisibleOrGone(true)
                binding.rewardTipTv.text = "已失效"
                binding.payAmountTv.setTextColor(binding.payAmountTv.getColorFromRes(R.color.text_a9aeb8))
                binding.nodeNameTv.setTextColor(binding.payAmountTv.getColorFromRes(R.color.text_a9aeb8))
            } else {
                binding.rewardTipTv.setVisibleOrGone(false)
                binding.payAmountTv.setTextColor(binding.payAmountTv.getColorFromRes(R.color.text_1d2129))
                binding.nodeNameTv.setTextColor(binding.payAmountTv.getColorFromRes(R.color.text_1d2129))
            }

            // The amount shows only for pay nodes and the button only for withdraw nodes, so a
            // node of any other type shows neither.
            binding.payAmountTv.setVisibleOrGone(node.nodeType == NodeType.PAY_NODE)

            binding.withdrawCashTv.setVisibleOrGone(node.nodeType == NodeType.WITHDRAW_NODE)

            // withdraw button state depends on the agreement's withdraw status
            if (node.nodeType == NodeType.WITHDRAW_NODE) {
                // Only an explicit false greys the button here, without setting text or a click
                // listener; a null canWithdraw goes on to the status switch.
                if (data.canWithdraw == false) {
                    binding.withdrawCashTv.setTextColor(binding.withdrawCashTv.getColorFromRes(R.color.text_a9aeb8))
                    binding.withdrawCashTv.setBackgroundResource(cn.obbenix.labour.R.drawable.bg_efefef_r4)
                } else {
                    when (data.simpleWithdrawStatusOnline) {
                        "WITHDRAW_PROCESSING" -> {
                            binding.withdrawCashTv.text = "提现中"
                            binding.withdrawCashTv.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_08a86d_r4)
                            binding.withdrawCashTv.setTextColor(binding.withdrawCashTv.getColorFromRes(cn.obbenix.resources.R.color.bg_ffffff))
                        }

                        "WITHDRAWN" -> {
                            binding.withdrawCashTv.text = "已提现"
                            binding.withdrawCashTv.setBackgroundResource(cn.obbenix.labour.R.drawable.bg_86909c_r4)
                            binding.withdrawCashTv.setTextColor(binding.withdrawCashTv.getColorFromRes(cn.obbenix.resources.R.color.bg_ffffff))
                        }

                        "MANUAL_WITHDRAW",
                        "FAIL_WITHDRAW",
                        "PENDING_WITHDRAW" -> {
                            // These three statuses are the only ones that attach a click listener,
                            // so only they reach onWithdrawCashCallBack; other statuses leave the
                            // newly inflated button without one.
                            binding.withdrawCashTv.text = "提现"
                            binding.withdrawCashTv.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_08a86d_r4)
                            binding.withdrawCashTv.setTextColor(binding.withdrawCashTv.getColorFromRes(cn.obbenix.resources.R.color.bg_ffffff))
                            binding.withdrawCashTv.setThrottledClickListenerSeconds {
                                onWithdrawCashCallBack()
                            }
                        }

                        else -> {
                            // Unknown or null statuses get the same label as the active state but
                            // in grey and with no click.
                            binding.withdrawCashTv.text = "提现"
                            binding.withdrawCashTv.setTextColor(binding.withdrawCashTv.getColorFromRes(R.color.text_a9aeb8))
                            binding.withdrawCashTv.setBackgroundResource(cn.obbenix.labour.R.drawable.bg_efefef_r4)
                        }
                    }
                }
            }


            // A null payAmount shows as "0", sized at 26 times the scaled density, e.g. 52 px at a
            // density of 2.0, followed by a fixed suffix at default size.
            binding.payAmountTv.textSpan {
                val amount = node.payAmount ?: "0"
                val scaledDensity =
                    BaseApp.appContext().resources?.displayMetrics?.scaledDensity ?: 1.0f
                appendSize(amount, (26 * scaledDensity).toInt())
                append("元")
            }
            binding.nodeNameTv.text = node.nodeName

            viewBinding.nodeLayout.addView(binding.root)

            // divider between nodes, not after the last one
            if (index != data.nodeList.size - 1) {
                // For n nodes this adds n minus 1 dividers, e.g. three nodes get dividers after
                // index 0 and 1, each 6 dp tall with weight 1 and a 15 dp bottom margin.
                val view = View(viewBinding.root.context).apply {
                    this.layoutParams = LinearLayout.LayoutParams(
                        0.dpToPx(BaseApp.appContext()).toInt(),
                        6.dpToPx(BaseApp.appContext()).toInt(),
                        1f
                    )
                    this.setBackgroundColor(viewBinding.root.getColorFromRes(R.color.text_f2f3f5))
                    this.setMargins(0, 0, 0, 15.dpToPx(BaseApp.appContext()).toInt())

                }

                viewBinding.nodeLayout.addView(view)
            }
        }
    }

    override fun getLayout() = cn.obbenix.labour.R.layout.item_detail_reward_node

    /**
     * Read from H5UrlProvider on the first tap of the rules link, then kept for this item's
     * lifetime.
     */
    private val baseUrl: String by lazy {
        H5UrlProvider.getLabourH5BaseUrl()
    }


}
