/*
 * Shows a cashier screen with the amount, an order title and a list of payment ways, and starts
 * payment for the selected way. Cash info arrives on the "CashInfoV2" event-bus channel after
 * viewModel.refresh(), and it fills signingAccountUrl, the amount and title views and the
 * adapter's list. Clicks on rows go to togglePayment, which keeps at most one way checked and
 * sends pay mode 1 or 2 to the view model. onPayClicked then reads the checked way and either pays
 * directly or asks for a card first. Leaving to bind a card sets needsReload, so onResume
 * refreshes once on return.
 */
package cn.obbenix.pay.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ext.dpToPx
import app.ext.formatDecimal
import app.ext.getColorFromRes
import app.ext.setSafeClickListener
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.showShortSnackbarInFragment
import app.pay.createPayModule
import app.router.AppRouter
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseScopeDbFragment
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.pay.R
import cn.obbenix.pay.databinding.PayFragmentCashierBinding
import cn.obbenix.pay.databinding.PayItemPaymentBinding
import cn.obbenix.pay.dialog.SelectCardNoDialog
import cn.obbenix.pay.pojo.CashInfoV2
import cn.obbenix.pay.pojo.PaymentV2
import cn.obbenix.pay.viewmodel.PayViewModelV2
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialogInFragment
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import java.util.UUID

class CashierFragment : BaseScopeDbFragment<PayFragmentCashierBinding>() {
    override fun getLayout(): Int = R.layout.pay_fragment_cashier

    override fun getModule(): Module = createPayModule()

    /**
     * Activity-scoped and built with the payOrderNo argument that newInstance stores. An empty
     * string is passed when the argument is absent.
     */
    private val viewModel: PayViewModelV2 by activityViewModel {
        parametersOf(arguments?.getString("payOrderNo").orEmpty())
    }

    /**
     * Replaced on every CashInfoV2 event, and may still be null if that event has none.
     */
    private var signingAccountUrl: String? = null

    /**
     * Set just before navigating to the bind page, and consumed by onResume.
     */
    private var needsReload = false

    /**
     * Each row mirrors item.checked, which togglePayment rewrites for every item before it
     * triggers a rebind.
     */
    private val paymentAdapter = object : BaseListAdapter<PaymentV2, BaseViewHolder>(R.layout.pay_item_payment) {
        override fun convert(holder: BaseViewHolder, item: PaymentV2?, position: Int) {
            holder.getBinding<PayItemPaymentBinding> {
                checkBox.isChecked = item?.checked ?: false
                paymentText.text = item?.showName ?: ""
                // needBindAccount 0 needs no card. Otherwise bound accounts make the row selectable, and
                // none shows the bind link with the checkbox kept in layout but hidden.
                if (item?.needBindAccount == 0) {
                    toBindCardTv.isInvisible = true
                    checkBox.isVisible = true
                    noBindCardText.isVisible = false
                } else if (item?.accounts.isNullOrEmpty().not()) {
                    toBindCardTv.isInvisible = true
                    checkBox.isVisible = true
                    // Exactly one account hides the count text, while two or more show how many
                    // cards are bound.
                    if (item?.accounts?.size == 1) {
                        noBindCardText.isVisible = false
                    } else {
                        toBindCardTv.isInvisible = true
                        noBindCardText.isVisible = true
                        noBindCardText.text = "已绑定 ${item?.accounts?.size} 张银行卡"
                    }
                } else {
                    toBindCardTv.isVisible = true
                    checkBox.isInvisible = true
                    noBindCardText.isVisible = true
                    noBindCardText.text = "暂未绑卡"
                }

                Glide.with(paymentIcon).load(item?.logoUrl ?: "").into(paymentIcon)
                // The row and its checkbox both flip the item's state, so clicking the selected
                // row again clears every selection.
                paymentView.setSafeClickListener {
                    if (item == null) {
                        return@setSafeClickListener
                    }
                    togglePayment(item, !item.checked)
                }
                checkBox.setSafeClickListener {
                    if (item == null) {
                        return@setSafeClickListener
                    }
                    togglePayment(item, !item.checked)
                }
                toBindCardTv.setThrottledClickListenerSeconds {
                    showCommDialogInFragment {
                        content("绑卡会离开收银台，确定要去绑卡吗？")
                        negativeButton("取消") {

                        }
                        positiveButton("确定") {
                            // signingAccountUrl comes from CashInfoV2, so confirming does
                            // nothing until cash info has arrived.
                            signingAccountUrl?.let {
                                this@CashierFragment.needsReload = true
                                AppRouter.get().navigateFromContext(this@CashierFragment.requireContext(), it)
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun togglePayment(payment: PaymentV2, checked: Boolean) {
        // 重置所有状态
        paymentAdapter.data.forEach { p ->
            p.checked = false
        }
        // 选中项绑定了多张卡时为 2，否则为 1
        var payMode = 1
        if (checked) {
            // An entry with needBindAccount 1 and no accounts never matches, so selecting it leaves
            // nothing checked and the mode at 1.
            val target = paymentAdapter.data.firstOrNull {
                (it.channelProductCode == payment.channelProductCode)
                        && (it.needBindAccount == 0 || (it.needBindAccount == 1 && it.accounts?.isNotEmpty() == true))
            }
            target?.checked = true
            // Worked cases: a target with three accounts gives mode 2, one account gives mode 1,
            // and needBindAccount 0 with null accounts gives mode 1.
            if (target?.accounts != null && !target.accounts.isNullOrEmpty()) {
                if (target.accounts?.size == 1) {
                    payMode = 1
                } else {
                    payMode = 2
                }
            } else {
                payMode = 1
            }
            viewModel.setPayMode(payMode)
        } else {
            viewModel.setPayMode(1)
        }
        // A full refresh is used because any row's checked flag may have changed.
        paymentAdapter.notifyDataSetChanged()
    }

    fun onPayClicked() {
        // first throws when nothing is checked, and the exception is turned into null so the
        // snackbar path handles it.
        val checkedWay = try {
            paymentAdapter.data.first { it.checked }
        } catch (e: NoSuchElementException) {
            null
        }
        if (checkedWay == null) {
            showShortSnackbarInFragment("请选择支付方式")
            return
        }

        // A way without a channelProductCode is ignored with no message.
        val payId = checkedWay.channelProductCode ?: return

        val accounts = checkedWay.accounts
        // No accounts means paying without an accountId. One account pays with that account, and
        // two or more open a dialog whose callback pays with the chosen card id.
        if (accounts.isNullOrEmpty()) {
            viewModel.pay(requireActivity(), payId = payId)
        } else {
            if (accounts.size == 1) {
                val account = accounts.firstOrNull()
                viewModel.pay(requireActivity(), payId = payId, accountId = account?.accountId)
            } else {
                // Each dialog gets a random tag, so two dialogs never share one.
                SelectCardNoDialog.newInstance(accounts) { cardId ->
                    viewModel.pay(
                        requireActivity(), payId = payId, accountId = cardId
                    )
                }.show(childFragmentManager, "account_${UUID.randomUUID()}")
            }
        }
    }

    /**
     * Called for every unInstallApp event, naming the checked way, or nothing when none is
     * checked.
     */
    fun showNotInstalledTip() {
        val tip =
            try {
                paymentAdapter.data.first { it.checked }
            } catch (e: NoSuchElementException) {
                null
            }?.showName ?: ""
        showShortSnackbarInFragment("您还未安装$tip")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPaymentList() {
        getBinding()?.apply {
            paymentRecycler.setupRecyclerView(adapter = paymentAdapter, itemDecoration = SimpleDividerDecoration(getColorFromRes(cn.obbenix.resources.R.color.bg_f6f6f6), 1, 16.dpToPx(BaseApp.context).toInt(), 16.dpToPx(BaseApp.context).toInt()))
        }
    }

    private fun updatePayAmount(payAmount: String, payTitle: String) {
        // A space is put before the amount text.
        getBinding()?.amountText?.text = " $payAmount"
        getBinding()?.payTitleText?.text = payTitle
    }

    private fun setPaymentList(payments: List<PaymentV2>) {
        // Replaces the whole list with a mutable copy, keeping the checked flags the server sent.
        paymentAdapter.data = payments.toMutableList()
    }

    override fun loadModules(view: View?, savedInstanceState: Bundle?) {
        super.loadModules(view, savedInstanceState)
        viewModel.observe(requireActivity())

        // Events are bound to this fragment as lifecycle owner.
        LiveEventBus.get("unInstallApp", Boolean::class.java).observe(this) {
            this.showNotInstalledTip()
        }
        // WeChat pay responses are handed to the view model, which decides the outcome.
        LiveEventBus.get("wxPay", BaseResp::class.java).observe(this) {
            viewModel.handleWxResult(it)
        }

        LiveEventBus.get<CashInfoV2>("CashInfoV2").observe(this) {
            it?.let {
                this.signingAccountUrl = it.signingAccountUrl
                this.updatePayAmount(it.payAmount.formatDecimal(), it.bizOrderTitle.orEmpty())
                val list = it.payWays ?: emptyList()
                this.setPaymentList(list)
                // A preselected way with two or more accounts switches to mode 2. In every other
                // case the mode is not set here, so the last value stays.
                val checkedWay = list.firstOrNull { p -> p.checked }
                if (checkedWay?.accounts != null && checkedWay.accounts?.size ?: 0 > 1) {
                    viewModel.setPayMode(2)
                }
            }
        }

        // The adapter is attached before refresh is requested.
        setupPaymentList()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so each trip to the bind page causes only one
        // refresh.
        if (needsReload) {
            needsReload = false
            viewModel.refresh()
        }
    }

    companion object {
        /**
         * Stores payOrderNo under the key that the viewModel delegate reads.
         */
        fun newInstance(payOrderNo: String): CashierFragment {
            val fragment = CashierFragment()
            fragment.arguments = Bundle().also {
                it.putString("payOrderNo", payOrderNo)
            }
            return fragment
        }
    }
}
