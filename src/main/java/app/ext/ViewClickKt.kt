/*
 * Installs click and long-click listeners on views. The plain and batch click setters wrap the
 * action in dispatchClickEvent, which places the imported instrumentation hooks around it. The
 * throttled setters delegate to DebouncedClickListener with an interval in milliseconds.
 */
package app.ext

import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation

/**
 * View 点击相关扩展函数
 */
var clickLocked = false
var unlockRunnable = Runnable { unlockClick() }


/**
 * 设置点击监听，点击时经 [dispatchClickEvent] 分发
 */
fun View.setSafeClickListener(action: (View) -> Unit): View {
    setOnClickListener { v -> dispatchClickEvent(action, v) }
    return this
}

/**
 * 简单封装解锁动作
 */
private fun unlockClick() {
    clickLocked = false
}

/**
 * 批量设置点击监听
 */
fun Any.setSafeClickListeners(vararg views: View, action: (View) -> Unit) {
  // Every view gets its own listener that shares the same action; the receiver itself is not used.
  views.forEach { view ->
    view.setOnClickListener { dispatchClickEvent(action, it) }
  }
}

/**
 * 分发点击事件，前后带有埋点调用
 */
fun dispatchClickEvent(block: (View) -> Unit, view: View) {
  ViewClickInjector.viewOnClick(null, view)
  NBSActionInstrumentation.onClickEventEnter(view)
  block.invoke(view)
  NBSActionInstrumentation.onClickEventExit()
}

fun View.setSafeLongClickListener(action: (View) -> Boolean): View {
  setOnLongClickListener {
    // The action's Boolean becomes the listener's result, which tells the platform whether the
    // long click was consumed.
    dispatchLongClick(action, it)
  }
  return this
}

private fun dispatchLongClick(block: (View) -> Boolean, view: View): Boolean {
  return block.invoke(view)
}

fun View.setThrottledClickListener(intervalMillis: Long = 200, onClick: (View) -> Unit) {
  val listener = DebouncedClickListener(intervalMillis, onClick)
  setOnClickListener(listener)
}

fun View.setThrottledClickListenerSeconds(intervalSeconds: Long = 1, onClick: (View) -> Unit) {
  // Seconds are converted to milliseconds, so the default of 1 becomes 1000.
  val listener = DebouncedClickListener(intervalSeconds * 1000, onClick)
  setOnClickListener(listener)
}
