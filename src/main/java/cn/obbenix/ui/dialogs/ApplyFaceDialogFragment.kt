/*
 * Dialog with refuse, allow and info actions. Refusing only dismisses. Allowing saves the "no
 * tips" checkbox to a multi-process MMKV store under isTipsFaceDialog, runs the confirm callback,
 * and then dismisses. The same stored flag sets the checkbox in each initView and is read through
 * shouldShowTips. After observeLifecycle attaches a host, that host's ON_PAUSE dismisses the
 * dialog and detaches it.
 */
package cn.obbenix.ui.dialogs

import cn.obbenix.app.webview.dialogs.FaceAuthExplainDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.DialogApplyFaceBinding
import cn.obbenix.ui.abs.DbDialogFragment
import com.tencent.mmkv.MMKV
import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ext.setThrottledClickListenerSeconds

class ApplyFaceDialogFragment : DbDialogFragment<DialogApplyFaceBinding>(), LifecycleEventObserver {

    var canceledOnTouchOutside = false

    override fun getLayout(): Int = R.layout.dialog_apply_face
    private var gravity = Gravity.CENTER
    override fun getGravity() = gravity

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }


    /**
     * Fixed at 330dp, converted to pixels with the application context, so the fragment does not
     * have to be attached.
     */
    private var height = 330.dpToPx(BaseApp.getContext()).toInt()
    override fun getHeight(): Int {
        return height
    }
    override fun isCanceledOnTouchOutside() = canceledOnTouchOutside

    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)

    }

    private var confirmCallback: (() -> Unit)? = null

    /**
     * Returns false when the key has never been written.
     */
    fun shouldShowTips() = settingsStore.decodeBool("isTipsFaceDialog", false)

    fun setConfirmCallback(block: () -> Unit) {
        confirmCallback = block
    }

    fun saveTipsFlag(value: Boolean) {
        settingsStore.encode("isTipsFaceDialog", value)
    }

    /**
     * The store opens on first use by shouldShowTips, saveTipsFlag or initView.
     */
    private val settingsStore: MMKV by lazy { createSettingsStore() }

    private fun createSettingsStore() = MMKV.mmkvWithID(
        "dialog_setting",
        MMKV.MULTI_PROCESS_MODE
    )

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        getBinding().tvRefuse.setThrottledClickListenerSeconds { dismiss() }
        getBinding().tvAllow.setThrottledClickListenerSeconds {
            saveTipsFlag(getBinding().cbNoTips.isChecked)
            confirmCallback?.invoke()
            dismiss()
        }
        getBinding().ivInfo.setThrottledClickListenerSeconds {
            FaceAuthExplainDialog(requireContext()).show()
        }
        // Restores the choice saved the last time the user tapped allow.
        getBinding().cbNoTips.isChecked = shouldShowTips()
        // Tapping anywhere on the row flips the checkbox, the same as tapping the box.
        getBinding().llNoTips.setThrottledClickListener {
            getBinding().cbNoTips.isChecked = !getBinding().cbNoTips.isChecked
        }

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_RESUME -> {
                source.lifecycle.addObserver(this)
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Dismisses on every pause of the observed owner and then unregisters, so a later
                // resume of that owner no longer reaches this dialog.
                this.dismiss()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }


    companion object
}
