/*
 * Helpers for cleaning up a WebView and showing or dismissing dialogs, where each extension
 * catches every Throwable so no failure escapes. Two context walks climb at most ten
 * ContextWrapper levels. getActivity gates showing and rejects a finishing or destroyed Activity,
 * while hostActivity gates dismissal and accepts one.
 */
package cn.obbenix.common.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.webkit.WebView

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector

fun releaseWebView(view: WebView) {
    view.destroyWebView()
}

fun findActivity(context: Context): Activity? {
    return context.getActivity()
}

fun dismissDialog(dialog: Dialog) {
    dialog.dismissIfAttached()
}

fun showDialog(dialog: Dialog): Boolean {
    return dialog.safeShow()
}

/**
 * 销毁带有 JsBridge 的 WebView 的安全清理拓展函数
 */
fun WebView.destroyWebView() {
    try {
        // 停止加载
        stopLoading()
        // 移除 JS 桥接对象
        removeJavascriptInterface("jsBridge")
        // 如果有所属 ViewGroup 则将其剥离
        (parent as? ViewGroup)?.removeView(this)
        // 销毁 WebView
        destroy()
    } catch (e: Throwable) {
        // 静默吞没所有异常
    }
}

// --- 核心安全辅助方法 ---
public fun Context.getActivity(): Activity? {
    // Example: a ContextThemeWrapper around an Activity is unwrapped once, and the Activity is
    // returned at depth 1 if it is still alive.
    var current: Context = this
    var depth = 0
    // 最多向上查找 10 层 ContextWrapper
    while (depth < 10) {
        if (current is Activity) {
            // 在拿出 Activity 之前，我们发现它可能是“死”的
            return if (current.isFinishing || current.isDestroyed) null else current
        }
        if (current !is ContextWrapper) {
            break
        }
        val baseContext = current.baseContext ?: return null
        // A wrapper whose base is itself would otherwise loop until the depth cap.
        if (baseContext === current) {
            return null
        }
        depth++
        current = baseContext
    }
    return null
}

public fun Dialog.dismissIfAttached() {
    try {
        if (!isShowing) return

        // 弹窗必须有一个宿主 Activity 才能安全 Dismiss
        context.hostActivity() ?: return

        // Without an attached decor view the dialog is left showing rather than dismissed.
        val decorView = window?.decorView
        // 弹窗的视觉锚点必须依附于宿主窗口
        if (decorView?.isAttachedToWindow == true) {
            dismiss()
        }
    } catch (e: Throwable) {
        // 忽略关闭时的异常
    }
}

/**
 * Unlike getActivity, this returns an Activity even while it is finishing or destroyed, so
 * dismissal can still go ahead then.
 */
private fun Context.hostActivity(): Activity? {
    var current: Context? = this
    var depth = 0
    while (depth < 10 && current is ContextWrapper) {
        if (current is Activity) return current
        val base = current.baseContext
        if (base === current) return null
        current = base
        depth++
    }
    return null
}

public fun Dialog.safeShow(): Boolean {
    // 1. 检查是否存在宿主
    context.getActivity() ?: return false
    // The tracking call runs before show(), so an exception from either one yields false.
    return try {
        // 2. 执行系统拦截埋点
        WindowShowInjector.dialogShow(this)
        // 3. 安全显示弹窗
        show()
        true
    } catch (e: Throwable) {
        // 忽略显示时的异常
        false
    }
}
