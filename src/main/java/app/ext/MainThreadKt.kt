/*
 * Both functions post the action to the main looper, so it runs later even when called from the
 * main thread.
 */
package app.ext

import android.os.Handler
import android.os.Looper

/**
 * 将后续逻辑切换到主线程
 */
fun Any.runOnMainThread(action: () -> Unit) {
  Handler(Looper.getMainLooper()).post(action)
}

/**
 * 将后续逻辑切换到主线程
 */
fun Any.postOnMainThread(action: () -> Unit) {
  Handler(Looper.getMainLooper()).post(action)
}
