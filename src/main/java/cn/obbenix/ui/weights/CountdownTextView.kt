package cn.obbenix.ui.weights

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A "resend" text that counts down after a code was sent: while counting it shows the seconds
 * left and takes no taps; at the end (or on stop) it shows its own text again and can be tapped.
 */
class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Seconds of one countdown. */
    var totalTime: Int = 60

    /** What it shows when not counting: its text before the countdown began. */
    private var resendText: CharSequence = text
    private var timer: CountDownTimer? = null

    fun start() {
        if (timer == null) resendText = text
        timer?.cancel()
        isEnabled = false
        text = "${totalTime}s后重新发送"
        timer = object : CountDownTimer(totalTime * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s后重新发送"
            }

            override fun onFinish() = stop()
        }.start()
    }

    fun startCountdown() = start()

    fun stop() {
        timer?.cancel()
        timer = null
        text = resendText
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
