/*
 * Shows a popup for typing a captcha code, with a countdown view and a back button. The overridden
 * binding method links the content view's children to two callbacks the caller sets. A finished
 * code goes to onCaptchaInput along with the popup and its captcha view. Countdown clicks go to
 * onCountdownClick. Both callbacks are read when the event fires, so they can be assigned after
 * binding.
 */
package cn.obbenix.ui.dialogs

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import cn.obbenix.resources.databinding.PopupInputCaptchaBinding
import cn.obbenix.ui.weights.CountdownTextView
import cn.obbenix.ui.widgets.CaptchaView
import razerdp.basepopup.BasePopupWindow
import utils.onClick

class InputCaptchaPopup protected constructor() : BasePopupWindow(null, 0, 0, 0) {

    var onCaptchaInput: ((BasePopupWindow, CaptchaView, String) -> Unit)? = null
    var onCountdownClick: ((CaptchaView, CountdownTextView) -> Unit)? = null

    /**
     * Stays null if DataBindingUtil.bind returns null, and in that case no listeners are attached.
     */
    var binding: PopupInputCaptchaBinding? = null

    override fun P(contentView: View) {
        val popupBinding = DataBindingUtil.bind<PopupInputCaptchaBinding>(contentView)
        popupBinding?.let {
            it.countdownTextView.onClick { _ ->
                onCountdownClick?.invoke(it.captchaView, it.countdownTextView)
            }
            // The countdown starts as soon as the view is bound, before any click.
            it.countdownTextView.startCountdown()
            it.captchaView.setResultAction { captcha ->
                onCaptchaInput?.invoke(this, it.captchaView, captcha)
            }
            it.ivBack.onClick { _ ->
                // Hide the soft keyboard before closing the popup
                (it.captchaView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(it.captchaView.windowToken, 0)
                e()
            }
        }
        binding = popupBinding
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
