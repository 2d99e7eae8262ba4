package cn.obbenix.ui.dialogs

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * 弹窗的生命周期观察者
 */
class AppDialogFragmentLifecycle(private val dialog: DialogFragment) : DefaultLifecycleObserver
