/*
 * Observes a host lifecycle and dismisses the assigned dialog, allowing state loss, when the host
 * is destroyed.
 */
package cn.obbenix.home.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 宿主销毁时关闭弹窗
 */
class DialogFragmentLifecycle : LifecycleObserver {

    /**
     * Set this before ON_DESTROY; if it is unset, the access error is caught below and only
     * printed.
     */
    lateinit var dialogFragment: DialogFragment

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        try {
            dialogFragment.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
