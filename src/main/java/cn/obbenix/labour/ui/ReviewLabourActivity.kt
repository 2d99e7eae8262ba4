/*
 * Shows the notice after a labour posting is submitted, with links to the user's posting list, the
 * customer hotline and a mini program. Each action is wired once in initView through throttled
 * click listeners. The list link navigates first and then finishes this screen.
 */
package cn.obbenix.labour.ui

import android.os.Bundle
import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.ui.util2.buildText
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ActivityReviewLabourBinding
import cn.obbenix.pay_services.PayService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.dialog.TellPhoneDialog
import java.util.UUID

/**
 *
 *@description: 招工审核提示界面
 *
 **/
class ReviewLabourActivity : BaseDbActivity<ActivityReviewLabourBinding>() {
    override fun getLayout(): Int = R.layout.activity_review_labour

    /**
     * Looked up through the router on first use. If no PayService comes back, the mini-program tap
     * does nothing.
     */
    private val payService: PayService? by lazy {
        RouteNavigator.getInstance().getService(PayService::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            lookMineOrderTv.setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/labour/LabourListActivity", getContext())
                finish()
            }
        }

        binding?.run {
            // The hotline number is appended in the accent color after the explanatory line.
            // Tapping anywhere on the text opens the call dialog with the same number.
            bottomTipsTv.buildText {
                append("如有任何疑问请联系示例平台交付人员，示例平台客服热线\n")
                appendColor("400-555-0100", getColorFromRes(cn.obbenix.resources.R.color.text_08a86d))
            }
            bottomTipsTv.setThrottledClickListener {
                TellPhoneDialog.newInstance("400 555 0100").showDialog(getContext(), "TellPhoneDialog${UUID.randomUUID()}")

            }
            addWechatTv.setThrottledClickListener {
                payService?.toMiniProgramPay("YOUR_MINI_PROGRAM_ID", "enterprise/index?path=customerManager", this@ReviewLabourActivity)
            }
        }
    }
}
