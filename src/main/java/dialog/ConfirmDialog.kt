/*
 * Builds and shows a confirm dialog from any Context. The dialog is shown first, then its image,
 * message and OK label are filled in, and the OK click runs the confirm action before dismissing.
 * The window gets a white shape, a 330dp width, and touches outside are ignored.
 */
package dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseAlertDialog
import cn.obbenix.resources.R

fun Context.showConfirmDialog(
    content: String,
    drawable: Drawable? = null,
    okText: String = "确认",
    cancelAction: () -> Unit = {},
    confirmAction: () -> Unit = {},
) {
    val dialog = BaseAlertDialog(this, R.layout.dialog_common_image)
    dialog.show()
    (drawable)?.let {
        dialog.findViewById<ImageView>(R.id.ivImage)?.setImageDrawable(it)
    }
    dialog.findViewById<TextView>(R.id.tvContent)?.text = content
    dialog.findViewById<TextView>(R.id.tvOk)?.text = okText
    // The caller's action runs before the dialog is dismissed.
    dialog.findViewById<TextView>(R.id.tvOk)?.setThrottledClickListenerSeconds {
        confirmAction.invoke()
        dialog.dismiss()
    }
    // Scales 4 by screen density, e.g. 4 × 2.0 = 8px, falling back to 1f when metrics are
    // unavailable.
    dialog.setWindowShape("#ffffff", 4 * (BaseApp.app.resources?.displayMetrics?.density ?: 1f))
    dialog.setWindowSize((330.dpToPx(BaseApp.app).toInt()), WindowManager.LayoutParams.WRAP_CONTENT)
    // The back action is the only path wired to cancelAction.
    dialog.setCanceledOnTouchOutside(false)
    dialog.setBackAction(cancelAction)
}
