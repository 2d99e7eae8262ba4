package cn.obbenix.ui.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ext.showAppToast
import cn.obbenix.ui.weights.CountdownTextView
import cn.obbenix.ui.widgets.CaptchaView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Asks for the SMS code that was sent to a number. A complete code goes to the page on
 * "resultAction<type>" as (phone, code); "resend" asks the page for a new code on "onResendSms".
 * The page answers with showLoading/hideLoading, onVerifyResult and onSmsResent.
 */
class SmsCodeDialog : DialogFragment() {

    private var captchaView: CaptchaView? = null
    private var countdownView: CountdownTextView? = null
    private var progress: ProgressBar? = null

    private val phone: String by lazy { arguments?.getString("phone").orEmpty() }
    private val type: String by lazy { arguments?.getString("type").orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
            addView(TextView(context).apply { text = "验证码已发送至$phone" })
            addView(CaptchaView(context).also { view ->
                captchaView = view
                // the codes sent are six digits, as on the login page
                view.setCaptchaNum(6)
                // not drawn (the view draws its boxes), but it names the field
                view.hint = "请输入验证码"
                view.setResultAction { code -> LiveEventBus.get<Any>("resultAction$type").post(Pair(phone, code)) }
            })
            addView(CountdownTextView(context).also { view ->
                countdownView = view
                view.text = "重新发送"
                view.gravity = Gravity.END
                view.setOnClickListener { LiveEventBus.get<String>("onResendSms").post(phone) }
                view.start()
            })
            addView(ProgressBar(context).also { progress = it; it.visibility = View.GONE })
        }
    }

    fun showLoading() {
        progress?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        progress?.visibility = View.GONE
    }

    /** A right code closes the dialog; a wrong one clears it for another try. */
    fun onVerifyResult(success: Boolean) {
        if (success) {
            dismissAllowingStateLoss()
        } else {
            captchaView?.setText("")
            showAppToast("验证码错误")
        }
    }

    fun onSmsResent() {
        captchaView?.setText("")
        countdownView?.start()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, phone: String, type: String): SmsCodeDialog =
            SmsCodeDialog().apply {
                arguments = Bundle().apply {
                    putString("phone", phone)
                    putString("type", type)
                }
                show(fragmentManager, "SmsCodeDialog")
            }
    }
}
