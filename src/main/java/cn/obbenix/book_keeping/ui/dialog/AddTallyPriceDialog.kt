/*
 * A bottom-sheet dialog where the user enters a unit price and confirms or cancels it. Its
 * arguments carry an optional title, an initial price and a work amount. A watcher keeps the input
 * hint in step with the text. On confirm, the input is checked against the value limits and, when
 * a work amount is given, against their product. Only if it passes is it handed to the stored
 * callback, before the keyboard is hidden and the dialog dismissed.
 */
package cn.obbenix.book_keeping.ui.dialog

import app.ui2.readString
import app.ui2.hideKeyboard
import app.ui2.showKeyboard
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ext.setThrottledClickListenerSeconds
import app.ext.showShortMessage
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import util.PriceInputLimiter
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.DialogTallyAddPriceBinding
import java.math.BigDecimal

class AddTallyPriceDialog : BaseBottomSheetDialogFragment<DialogTallyAddPriceBinding>() {

    companion object Factory {
        /**
         * Only non-null values are put into the arguments, so the lazy readers return null for
         * anything omitted. The dialog is shown at once under a tag built from the class name. The
         * callback must be attached to the returned instance, because it is read only when confirm
         * is tapped.
         */
        fun create(
            context: Context,
            price: String? = null,
            workNum: String? = null,
            title: String? = null
        ): AddTallyPriceDialog {
            val dialog = AddTallyPriceDialog()

            val args = Bundle()
            title?.let {
                args.putString("title", title)
            }
            price?.let {
                args.putString("price", price)
            }
            workNum?.let {
                args.putString("workNum", workNum)
            }
            dialog.arguments = args

            dialog.showDialog(context, "${AddTallyPriceDialog::class.java.simpleName}_tally")
            return dialog
        }
    }

    override fun getLayout(): Int = R.layout.dialog_tally_add_price

    /**
     * Shows the given hint only while the trimmed input is blank and clears it otherwise; for
     * example, "  " shows the hint and "12" hides it.
     */
    class PriceTextWatcher(
        private val binding: DialogTallyAddPriceBinding,
        private val hint: String
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = binding.priceInput.text.toString().trim()
            val newHint = if (text.isBlank()) hint else ""
            binding.priceInput.hint = newHint
        }

    }

    /**
     * Despite its name, this is used only as the sheet's peek height.
     */
    private val maxLength = 2000

    private var callback: ((price: String?) -> Unit)? = null

    fun setCallback(callback: ((price: String?) -> Unit)) {
        this.callback = callback
    }

    private val title by lazy {
        readString("title")
    }

    val price by lazy {
        readString("price")
    }

    /**
     * 工时/工量，与单价相乘校验工钱金额
     */
    val workNum by lazy {
        readString("workNum")
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.run {
            bottomBtnLayout.cancelBtn.setThrottledClickListenerSeconds {
                hideKeyboard()
                dismissAllowingStateLoss()
            }
            closeIcon.setThrottledClickListenerSeconds {
                hideKeyboard()
                dismissAllowingStateLoss()
            }
            // Deferred by 100 ms, so focus and the keyboard are requested after the rest of this
            // setup has run.
            priceInput.postDelayed({
                binding.priceInput.requestFocus()
                showKeyboard(binding.priceInput)
            }, 100)
            titleText.text = title ?: "设置单价"
            PriceInputLimiter.limitInput(
                priceInput,
                minValue = 0.01,
                maxValue = 99999.99,
                decimalPlacesCount = 2,
                overflowValue = 99999.99,
                allowZero = false
            )
            val hint = resources.getString(R.string.please_input_unit_price)
            // An initial price above 99999.99, such as "100000", is cleared and the hint restored.
            // A non-numeric one stays in the field.
            if (!price.isNullOrEmpty()) {
                priceInput.setText(price)
                priceInput.setSelection(priceInput.text.length)
                priceInput.setHint("")

                val priceValue = price?.toBigDecimalOrNull()
                if (priceValue != null && priceValue > BigDecimal.valueOf(99999.99)) {
                    priceInput.setText("")
                    priceInput.setHint(hint)
                }
            }
            // Attached after the initial text is set, so that setup does not go through the
            // watcher.
            priceInput.addTextChangedListener(PriceTextWatcher(binding, hint))
            bottomBtnLayout.sureBtn.setThrottledClickListenerSeconds {
                val priceValue = priceInput.text?.toString()
                // A blank input skips this check and is passed to the callback as is. Non-numeric
                // text falls back to 0.0, so "abc" and "0" both get the toast.
                if (!priceValue.isNullOrBlank() && (priceValue.toDoubleOrNull() ?: 0.0) <= 0) {
                    showAppToast("请输入正确单价")
                    return@setThrottledClickListenerSeconds
                }
                val priceBigData = priceValue?.toBigDecimalOrNull()
                val workNum = this@AddTallyPriceDialog.workNum
                // With work amount "8" and price "20000", the product is 160000, which exceeds
                // 99999.99. The message is shown and the dialog stays open. A non-numeric work
                // amount returns without any message.
                if (!workNum.isNullOrEmpty() && priceBigData != null) {
                    val num = workNum.toBigDecimalOrNull()
                    if (num != null) {
                        val money = num.multiply(priceBigData)
                        if (money > BigDecimal.valueOf(99999.99)) {
                            showShortMessage(binding.rootLayout, "工钱金额过大，请真实填写单价/工时/工量")
                            return@setThrottledClickListenerSeconds
                        }
                    } else {
                        return@setThrottledClickListenerSeconds
                    }
                }
                callback?.invoke(priceValue)
                hideKeyboard()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        // Dropped with the view, so the lambda and anything it captures are not held past it.
        callback = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideKeyboard()
    }

    private fun hideKeyboard() {
        with(binding) {
            priceInput.clearFocus()
            // This call takes a view, so it resolves to the imported helper rather than recursing
            // into this method.
            hideKeyboard(priceInput)
        }
    }

    /**
     * Neither backing field is reassigned in this class, so both of these return false.
     */
    override fun isHideable(): Boolean = this.cancelable
    override fun isCanceledOnTouchOutside(): Boolean = this.fullHeight
    override fun getPeekHeight(): Int = maxLength

    private var cancelable = false
    private var fullHeight = false
}
