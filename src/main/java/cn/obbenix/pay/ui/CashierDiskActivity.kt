package cn.obbenix.pay.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import app.ext.showToastMessage
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.pay.R
import cn.obbenix.pay.databinding.PayActivityCashierDiskBinding
import cn.obbenix.pay.pojo.CashInfo
import cn.obbenix.pay.viewmodel.PayViewModel
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import pay.state.PayEffect

/**
 * The first cashier (route /pay/cashierDisk, extras bizAppId, tradeNo, payOrderNo): the order's amount
 * and goods, one row per payment method, and the pay button; the result goes back to the caller.
 */
class CashierDiskActivity : BaseDbActivity<PayActivityCashierDiskBinding>() {

    private val viewModel: PayViewModel by viewModels()

    private val bizAppId get() = intent.getStringExtra("bizAppId").orEmpty()
    private val tradeNo get() = intent.getStringExtra("tradeNo").orEmpty()
    private val payOrderNo get() = intent.getStringExtra("payOrderNo").orEmpty()

    private var selectedCode: String? = null

    override fun getLayout(): Int = R.layout.pay_activity_cashier_disk

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.observe(this, state = { it.cashInfo?.let(::render) }, sideEffect = { handle(it) })
        LiveEventBus.get("wxPay", BaseResp::class.java).observe(this) { viewModel.handleWxResponse(it) }
        binding?.confirmThePayment?.setOnClickListener {
            val code = selectedCode
            if (code == null) showToastMessage("请选择支付方式")
            else viewModel.pay(this, bizAppId, tradeNo, payOrderNo, code)
        }
        viewModel.queryCashInfo(bizAppId, tradeNo, payOrderNo)
    }

    private fun render(info: CashInfo) {
        val binding = binding ?: return
        binding.amountText.text = info.payAmount
        binding.productText.text = info.goodsInfo.orEmpty()
        binding.payLayout.removeAllViews()
        info.paymentMethodVOList.orEmpty().forEach { payment ->
            binding.payLayout.addView(TextView(this).apply {
                text = payment.paymentMethodName ?: payment.paymentMethodCode
                setPadding(32, 32, 32, 32)
                setTextColor(Color.parseColor("#FF1A1A1A"))
                setOnClickListener {
                    selectedCode = payment.paymentMethodCode
                    for (i in 0 until binding.payLayout.childCount) binding.payLayout.getChildAt(i).setBackgroundColor(Color.TRANSPARENT)
                    setBackgroundColor(Color.parseColor("#FFD6E4FF"))
                }
            })
        }
    }

    private fun handle(effect: PayEffect) {
        when (effect) {
            is PayEffect.Toast -> showToastMessage(effect.message)
            PayEffect.NetworkError -> showToastMessage("网络连接失败，请稍后再试")
            PayEffect.PayCancel -> showToastMessage("已取消支付")
            PayEffect.PayProcessing -> showToastMessage("支付处理中")
            PayEffect.PayRepeat -> showToastMessage("请勿重复支付")
            PayEffect.UnknownError -> showToastMessage("支付失败")
            is PayEffect.RequestPayResult -> {
                setResult(if (effect.success) RESULT_OK else RESULT_CANCELED)
                if (effect.success) finish() else showToastMessage("支付失败")
            }
            else -> {}
        }
    }
}
