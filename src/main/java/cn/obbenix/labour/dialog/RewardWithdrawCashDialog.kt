/*
 * Requests a cash withdrawal of a reward from a dialog. The reward amount, order id and agreement
 * id come from the fragment's arguments, and the bank card number is typed into the input field.
 * On submit, all three go to RewardWithdrawCashViewModel. The view model answers with side effects
 * that handlerEffect turns into loading changes, toasts, or a success notice. Effect observation
 * is registered in initView before any click listener is attached.
 */
package cn.obbenix.labour.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.contract.RewardWithdrawCashContract
import cn.obbenix.labour.databinding.DialogRewardWithdrawCashBinding
import cn.obbenix.labour.models.RewardWithdrawCashViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialog

class RewardWithdrawCashDialog : BaseDbDialogFragment<DialogRewardWithdrawCashBinding>() {

    companion object

    @JvmField
    var gravity : Int

    init {
        // Centered unless a caller changes it through setGravity.
        this.gravity = Gravity.CENTER
    }

    override fun getGravity(): Int {
        return this.gravity
    }

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun getLayout(): Int {
        return R.layout.dialog_reward_withdraw_cash
    }

    /**
     * Obtained through viewModels(), so it is scoped to this fragment.
     */
    private val viewModel: RewardWithdrawCashViewModel by viewModels()

    /**
     * 奖励总金额
     */
    private val rewardTotalAmount: String? by lazy {
        // Read lazily on first access through getStringValue and cached for the dialog's lifetime.
        getStringValue("rewardTotalAmount")
    }

    /**
     * 奖励订单Id
     */
    private val rewardOrderId : String? by lazy{
        // May be null here; submit converts null to an empty string before calling the view model.
        getStringValue("rewardOrderId")
    }

    /**
     * 奖励协议Id
     */
    private val agreementOrderId : String? by lazy{
        getStringValue("agreementOrderId")
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, sideEffect = ::handlerEffect)

        mBinding.run {
            closeLayout.setThrottledClickListenerSeconds {
                dismissAllowingStateLoss()
            }

            // With an amount of "50", the title shows the amount between the fixed prefix and the
            // currency suffix.
            titleTv.text = "恭喜获得" + "$rewardTotalAmount" + "元"
            inputEt.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Shows the clear button only while the field holds text and hides it once the
                    // field is emptied.
                    clearImage.setVisibleOrGone(inputEt.text.toString().isNotEmpty())
                }

            })
            clearImage.setThrottledClickListenerSeconds {
                // Emptying the field also fires afterTextChanged, which hides this clear button
                // again.
                inputEt.setText("")
            }
            submitBtn.setThrottledClickListenerSeconds {
                // Null ids and a null editable all become empty strings, so the view model always
                // receives non-null values.
                viewModel.withdrawCash(rewardOrderId = rewardOrderId.orEmpty(), agreementOrderId = agreementOrderId.orEmpty(), bankCard = inputEt.text?.toString().orEmpty())
            }
        }
    }

    private fun handlerEffect(effect: RewardWithdrawCashContract.Effect) {
        when (effect) {
            is RewardWithdrawCashContract.Effect.HideLoadingEffect -> {
                hideLoading()
            }
            is RewardWithdrawCashContract.Effect.ToastEffect -> {
                showAppToast(effect.msg)
            }
            is RewardWithdrawCashContract.Effect.ShowLoadingEffect -> {
                showLoading()
            }

            is RewardWithdrawCashContract.Effect.SubmitSuccessEffect -> {
                // The form closes before the success notice opens. The notice keeps only its
                // positive button because the negative one is passed null.
                dismissAllowingStateLoss()
                showCommDialog(this) {
                    title("温馨提示")
                    content("申请提现成功，请注意客服来电，如果联系不上视为放弃提现。")
                    positiveButton("我知道了")
                    negativeButton(null)
                }
            }
        }
    }
}
