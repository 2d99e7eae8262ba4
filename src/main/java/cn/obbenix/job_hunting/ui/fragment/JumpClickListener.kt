/*
 * Adapts a no-argument action to a click handler, ignoring the clicked view.
 */
package cn.obbenix.job_hunting.ui.fragment

import android.view.View

/**
 * 点击时执行传入的跳转
 */
internal class JumpClickListener(private val jump: () -> Unit) : (View) -> Unit {
    override fun invoke(v: View) {
        jump()
    }
}
