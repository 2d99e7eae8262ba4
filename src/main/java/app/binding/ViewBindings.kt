/*
 * Binding adapters for views: one attaches a throttled click action and the other maps booleans to
 * visibility states.
 */
package app.binding

import android.view.View
import androidx.databinding.BindingAdapter
import app.ext.setThrottledClickListenerSeconds
import kotlin.jvm.JvmStatic

object ViewBindings {

    /**
     * BindingAdapter：把 Runnable 绑定为带节流的点击回调（使用默认节流间隔）。
     */
    @BindingAdapter(
        value = ["throttleClicks"],
        requireAll = false
    )
    @JvmStatic
    fun bindThrottleClicks(view: View, throttleClicks: Runnable?) {
        // The listener is set even when the runnable is null, so clicks are taken and do nothing.
        view.setThrottledClickListenerSeconds {
            throttleClicks?.run()
        }
    }

    /**
     * 同时管理 invisible 与 gone。
     */
    @BindingAdapter(
        value = ["visibleOrInvisible", "visibleOrGone"],
        requireAll = false
    )
    @JvmStatic
    fun bindVisibility(view: View, visibleOrInvisible: Boolean?, visibleOrGone: Boolean?) {
        visibleOrInvisible?.let {
            view.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        // Applied after the first flag, so when both are set this one wins: false and true gives
        // VISIBLE.
        visibleOrGone?.let {
            view.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
