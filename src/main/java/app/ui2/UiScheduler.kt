/*
 * Lets implementers post runnables onto one shared main-looper Handler. postAtTime forwards to
 * postOnMain, which passes the scheduler itself as the token.
 */
package app.ui2

import android.os.Handler
import android.os.Looper

interface UiScheduler {

    fun postAtTime(runnable: Runnable, uptimeMillis: Long): Boolean = postOnMain(runnable, uptimeMillis)

    class MainHandlerHolder {
        companion object {
            val instance = MainHandlerHolder()
            /**
             * Created once when the companion initializes, so every holder returns this same
             * Handler.
             */
            val mainHandler = Handler(Looper.getMainLooper())
        }

        fun getMainHandler(): Handler {
            return mainHandler
        }
    }


    companion object {
        val mainHolder = MainHandlerHolder.instance
    }
}
