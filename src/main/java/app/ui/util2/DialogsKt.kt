/*
 * Extension functions that show dialogs: an image-and-text confirmation built on BaseAlertDialog,
 * and permission prompts for an Activity or a Fragment whose positive button asks PermissionHelper
 * for the listed permissions.
 */
package app.ui.util2

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.util3.PermissionHelper
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseAlertDialog
import cn.obbenix.resources.R
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.dialogs.showCommDialogInFragment

fun Context.showImageDialog(
    content: String,
    drawable: Drawable? = null,
    okText: String = "确认",
    cancelAction: () -> Unit = {},
    confirmAction: () -> Unit = {}
) {
    val dialog = BaseAlertDialog(this, R.layout.dialog_common_image)
    // Views are looked up after show(), and each lookup is null-safe, so a layout without one of
    // these ids skips that step instead of failing.
    dialog.show()
    drawable?.apply {
        dialog.findViewById<ImageView>(R.id.ivImage)?.setImageDrawable(this)
    }
    dialog.findViewById<TextView?>(R.id.tvContent)?.apply {
        text = content
    }
    dialog.findViewById<TextView>(R.id.tvOk)?.apply {
        text = okText
    }
    // confirmAction runs before dismiss. There is no cancel button here: cancelAction is only
    // handed to setBackAction, and outside touches cannot cancel.
    dialog.findViewById<TextView>(R.id.tvOk)?.setThrottledClickListenerSeconds {
        confirmAction()
        dialog.dismiss()
    }
    // The corner radius is 4dp converted with the app context's density, falling back to a density
    // of 1 (4px). The width is 330dp, and the height wraps its content.
    dialog.setWindowShape("#ffffff", 4f * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f))
    val widthDp = 330.dpToPx(BaseApp.getContext()).toInt()
    dialog.setWindowSize(widthDp, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setBackAction(cancelAction)
}

fun Activity.showPermissionDialog(msg: String, permission: List<String>) {
    showCommDialog {
        title("温馨提示")
        content(msg)
        positiveButton("去开启") {
            PermissionHelper.requestPermissions(this@showPermissionDialog, permission)
        }
    }
}

fun Fragment.showPermissionDialogFragment(msg: String, permission: List<String>) {
    showCommDialogInFragment {
        title("温馨提示")
        content(msg)
        positiveButton("去开启") {
            // requireActivity throws if the fragment is no longer attached when the button is
            // tapped.
            PermissionHelper.requestPermissions(this@showPermissionDialogFragment.requireActivity(), permission)
        }
    }
}
