/*
 * Zero-duration CountDownTimer whose tick and finish callbacks do nothing.
 */
package timer

import android.os.CountDownTimer

class NoopCountDownTimer protected constructor() : CountDownTimer(0, 0) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {}
}
