package cn.obbenix.pay.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ext.showToastMessage
import app.pay.createPayModule
import cn.obbenix.base.BaseScopeDbActivity
import cn.obbenix.pay.R
import cn.obbenix.pay.databinding.PayActivityCashierDiskV2Binding
import cn.obbenix.pay.ui.fragments.CashierFragment
import cn.obbenix.pay.ui.fragments.PayResultFragment
import cn.obbenix.pay.viewmodel.PayViewModelV2
import cn.obbenix.services.flowex.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import pay.state.PayEffect

/**
 * The cashier (route /pay/cashierDisk/v2, extras payOrderNo and isMock): the order's payment ways in
 * CashierFragment and the pay button; once the payment is launched, PayResultFragment polls its result.
 */
class CashierDiskV2Activity : BaseScopeDbActivity<PayActivityCashierDiskV2Binding>() {

    private val payOrderNo: String get() = intent.getStringExtra("payOrderNo").orEmpty()

    private val viewModel: PayViewModelV2 by viewModel { parametersOf(payOrderNo) }

    override fun getLayout(): Int = R.layout.pay_activity_cashier_disk_v2

    override fun getScopeDefinition(): Module = createPayModule()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (savedInstanceState == null) {
            show(CashierFragment.newInstance(payOrderNo))
        }
        binding?.confirmThePayment?.setOnClickListener { (current() as? CashierFragment)?.onPayClicked() }
        viewModel.payStatusLiveData.observe(this) { status ->
            if (status == 2 && !viewModel.awaitingReturn) showResultPage()
        }
        viewModel.observe(this, sideEffect = { handle(it) })
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.awaitingReturn) showResultPage()
    }

    private fun handle(effect: PayEffect) {
        when (effect) {
            is PayEffect.Toast -> showToastMessage(effect.message)
            PayEffect.NetworkError -> showToastMessage("网络连接失败，请稍后再试")
            PayEffect.UnknownError -> showToastMessage("支付失败")
            PayEffect.PayCancel -> showToastMessage("已取消支付")
            is PayEffect.PendingPayResult -> (current() as? PayResultFragment)?.showSimpleResult(effect.payResult)
            is PayEffect.RequestPayResult -> {
                (current() as? PayResultFragment)?.showResult(effect.success, effect.payResult)
                setResult(if (effect.success) RESULT_OK else RESULT_CANCELED)
            }
            else -> {}
        }
    }

    private fun current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fmContainer)

    /** The result page replaces the cashier once; it starts polling the result itself. */
    private fun showResultPage() {
        if (current() is PayResultFragment) return
        binding?.confirmThePayment?.visibility = android.view.View.GONE
        show(PayResultFragment.newInstance(payOrderNo))
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fmContainer, fragment).commitNow()
    }
}
