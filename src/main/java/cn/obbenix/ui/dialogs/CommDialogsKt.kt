/*
 * Extension helpers that build and show the app's dialogs: full-width common dialogs, a
 * bottom-sheet text input, permission and face-capture prompts, and a success/error result tip.
 * Most builders create a CommDialog, run the caller's configuration lambda on it, then widen its
 * window before showing it. Bottom sheets are inflated through data binding and handed to the
 * caller after show(). The face-capture check and readSavedFlag read booleans from the same
 * multi-process MMKV store "dialog_setting".
 */
package cn.obbenix.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseAlertDialog
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.DialogCommInputBottomBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mmkv.MMKV
import app.ext.hideKeyboard
import app.ext.invisible
import app.ext.makeVisible
import app.ext.requestFocusDelayed
import app.ext.setSafeClickListener
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import logging.Logger
import app.util3.PermissionHelper

/**
 * Only fills in the CommDialog's title, message and a positive button that opens settings for the
 * given permissions; showing the dialog is left to the caller.
 */
private fun showPermissionGuide(
    message: String,
    activity: Activity,
    list: List<String>,
    commDialog: CommDialog
) {
    commDialog.apply {
        title("温馨提示")
        content(message)
        positiveButton("去开启") {
            openPermissionSettings(activity, list)
        }
    }
}

private fun openPermissionSettings(
    activity: Activity, list: List<String>
) {
    PermissionHelper.openSettings(activity, list)
}

/**
 * Runs inside showCommDialog's lambda, where `this` is the CommDialog, so the activity is passed
 * explicitly for the settings call.
 */
fun Activity.showPermissionDialog(message: String, permissions: List<String>) {
    showCommDialog {
        showPermissionGuide(message, this@showPermissionDialog, permissions, this)
    }
}

/**
 * The caller's action runs before the width change and before show(), so everything it configures
 * is in place when the dialog appears. Width becomes the full display width in pixels; with a null
 * window the width is left unchanged. Returns the already shown dialog so callers can dismiss it.
 */
fun Context.showCommDialog(action: CommDialog.() -> Unit): Dialog {
    return CommDialog(this).apply {
        action.invoke(this)
        // 获取Dialog所在的窗体
        val dialogWindow: Window? = this.window
        // 设置Dialog宽度
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = this@showCommDialog.resources.displayMetrics.widthPixels
        // The modified attributes must be assigned back for the window to apply the new width.
        dialogWindow?.attributes = lp
    }.also { it.show() }
}

/**
 * Same flow as showCommDialog, built on the host activity; requireActivity throws if the fragment
 * is not attached. Nothing is returned.
 */
fun Fragment.showCommDialogInFragment(action: CommDialog.() -> Unit) {
    CommDialog(requireActivity()).apply {
        action.invoke(this)
        // 获取Dialog所在的窗体
        val dialogWindow: Window? = this.window
        // 设置Dialog宽度
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = this@showCommDialogInFragment.resources.displayMetrics.widthPixels
        dialogWindow?.attributes = lp
    }.also { it.show() }
}

/**
 * Same as showCommDialog, but the dialog is not returned.
 */
fun Context.showCommDialogInContext(action: CommDialog.() -> Unit) {
    CommDialog(this).apply {
        action.invoke(this)
        // 获取Dialog所在的窗体
        val dialogWindow: Window? = this.window
        // 设置Dialog宽度
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = this@showCommDialogInContext.resources.displayMetrics.widthPixels
        dialogWindow?.attributes = lp
    }.also { it.show() }
}

fun <VB : ViewDataBinding> Context.showBottomSheetBinding(
    res: Int,
    action: (VB, BottomSheetDialog) -> Unit
) {
    BottomSheetDialog(this, R.style.BottomSheetEdit).also { dialog ->
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(this), res, null, false)
        dialog.setContentView(binding.root)
        // Posted to the root view's queue, so disabling hiding runs after this call returns.
        binding.root.post { dialog.behavior.isHideable = false }
        dialog.show()
        // The action receives the binding and dialog after show(), so it configures an already
        // visible sheet.
        action(binding, dialog)
    }
}

/**
 * 显示通用输入弹窗
 */
fun Context.showCommInputDialog(
    hint: CharSequence?,
    content: CharSequence?,
    inputType: Int?,
    filters: Array<InputFilter>?,
    action: (text: String) -> Unit,
) {
    showBottomSheetBinding<DialogCommInputBottomBinding>(
        R.layout.dialog_comm_input_bottom
    ) { binding, dialog ->
        binding.hint = hint
        binding.content = content
        binding.etContent.requestFocusDelayed()
        if (inputType != null) binding.etContent.inputType = inputType
        if (filters != null) binding.etContent.filters = filters

        binding.etContent.postDelayed({
            try {
                // Puts the cursor at the end of the initial text, e.g. content "abc" gives index 3
                // and null content gives 0; any exception is only logged.
                binding.etContent.setSelection(content?.length ?: 0)
            } catch (e: Exception) {
                Logger.d(e)
            }
        }, 100L)

        binding.tvCommit.setSafeClickListener {
            // Trimmed first, so input of only spaces counts as empty: the hint is toasted (when
            // non-null) and the sheet stays open.
            val result = binding.etContent.text?.trim()?.toString()
            if (result.isNullOrEmpty()) {
                if (hint != null) it.showToastMessage(hint.toString())
            } else {
                action(result)
                binding.etContent.hideKeyboard()
                dialog.dismiss()
            }
        }

        // Hides the keyboard on every dismissal, not only after a successful commit.
        dialog.setOnDismissListener {
            binding.etContent.hideKeyboard()
        }
    }
}

internal fun FragmentManager.showApplyLocationDialog(
    onOk: () -> Unit,
    onCancel: () -> Unit
) {
    ApplyLocationDialogFragment(onOk, onCancel).show(this, "ApplyLocationDialogFragment")
}

internal fun FragmentManager.checkAndShowFaceDialog(
    onOk: () -> Unit,
    owner: AppCompatActivity,
) {
    // With camera permission denied, the explanation dialog is always shown; with it granted, it
    // is shown only while the saved flag is false.
    if (ContextCompat.checkSelfPermission(owner, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
        showApplyFaceDialog(
            onOk = onOk,
            owner = owner
        )
    } else {
        val kv = MMKV.mmkvWithID(
            "dialog_setting",
            MMKV.MULTI_PROCESS_MODE,
        )
        // Defaults to false, so the dialog keeps appearing until true is stored under this key.
        val isTipsFaceDialog = kv.decodeBool("isTipsFaceDialog", false)
        if (isTipsFaceDialog) {
            onOk()
        } else {
            showApplyFaceDialog(
                onOk = onOk,
                owner = owner
            )
        }
    }

}

/**
 * 人脸采集说明弹窗
 */
private fun FragmentManager.showApplyFaceDialog(
    onOk: () -> Unit,
    owner: AppCompatActivity
) {
    ApplyFaceDialogFragment().apply {
        // The confirm callback and lifecycle observer are set before show().
        setConfirmCallback(onOk)
        observeLifecycle(owner)
    }.show(this, "ApplyFaceDialogFragment")
}

/**
 * Unlike the other builders, this one does not call show(); the caller must. The value returned by
 * action is ignored.
 */
inline fun Context.showLocationChangeDialog(
    action: CommDialog.() -> CommDialog,
): CommDialog {
    return CommDialog(this).apply {
        action.invoke(this)
        // 获取Dialog所在的窗体
        val dialogWindow: Window? = this.window
        // 设置Dialog宽度
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        // Screen width minus a 28dp margin on each side, using the application context's density
        // (1 if unavailable); e.g. 1080 px at density 3 gives 1080 − 84 × 2 = 912 px.
        lp?.width =
            this@showLocationChangeDialog.resources.displayMetrics.widthPixels -
                (28f * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f)).toInt() * 2
        dialogWindow?.attributes = lp
    }
}

/**
 * 提交结果成功或者失败弹窗 提示用户结果
 * @param isSuccess：是否成功 true：成功 false：错误
 */
fun Context.showResultDialog(
    title: String,
    message: String,
    isSuccess: Boolean,
    tvOkContent: String = "我知道了",
    isShowClose: Boolean = false,
    ok: () -> Unit = {},
) {
    // Shown before the views are looked up; every lookup is null-safe, so a missing view is
    // skipped without error.
    val dialog = BaseAlertDialog(this, R.layout.dialog_result_tips)
    dialog.show()
    dialog.findViewById<TextView?>(R.id.tvTitle)?.text = title
    dialog.findViewById<TextView?>(R.id.tvContent)?.text = message
    dialog.findViewById<TextView?>(R.id.tvOk)?.text = tvOkContent

    // The close icon follows isShowClose; clicking it dismisses without calling ok.
    with(dialog.findViewById<AppCompatImageView?>(R.id.iv_close)) {
        if (isShowClose) {
            this?.makeVisible()
        } else {
            this?.invisible()
        }
        this?.setThrottledClickListenerSeconds {
            dialog.dismiss()
        }
    }

    // ok runs before the dialog is dismissed.
    dialog.findViewById<TextView?>(R.id.tvOk)?.setThrottledClickListenerSeconds {
        ok()
        dialog.dismiss()
    }

    val res = if (isSuccess) R.mipmap.home_ic_result_success else R.mipmap.home_ic_result_error
    dialog.findViewById<ImageView?>(R.id.iv_icon)?.setImageResource(res)
    // Corner radius 4dp and width 330dp converted with the application density; e.g. density 2
    // gives 8 px corners and 660 px width.
    dialog.setWindowShape("#ffffff", 4f * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f))
    dialog.setWindowSize(
        (330f * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f)).toInt(),
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    // Tapping outside does not close the dialog, leaving the buttons as the way out.
    dialog.setCanceledOnTouchOutside(false)
}

/**
 * Same sizing and show flow as showCommDialogInFragment, but for a PrivacyDialog.
 */
inline fun Fragment.showCustomDialogInFragment(action: PrivacyDialog.() -> Unit) {
    val activity = requireActivity()
    PrivacyDialog(activity).apply {
        action.invoke(this)
        // 获取Dialog所在的窗体
        val dialogWindow: Window? = this.window
        // 设置Dialog宽度
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = this@showCustomDialogInFragment.resources.displayMetrics.widthPixels
        dialogWindow?.attributes = lp
    }.also { it.show() }
}

/**
 * 是否进行过弹窗设置。
 */
fun readSavedFlag(saveKvKey: String, onOk: (Boolean) -> Unit) {
    // Same store as checkAndShowFaceDialog; the callback is invoked synchronously with the stored
    // value, or false when the key is absent.
    val kv = MMKV.mmkvWithID(
        "dialog_setting",
        MMKV.MULTI_PROCESS_MODE,
    )
    onOk(kv.decodeBool(saveKvKey, false))
}
