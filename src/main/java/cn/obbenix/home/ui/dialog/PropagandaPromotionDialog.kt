/*
 * Shows a promotion dialog whose cover image, when tapped, opens jumpUrl through AppRouter. A
 * dismiss icon is also shown unless isModal is true. Both taps run onCancel and then close the
 * dialog.
 */
package cn.obbenix.home.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import app.router.AppRouter
import cn.obbenix.base.BaseApp
import cn.obbenix.home.R
import cn.obbenix.home.databinding.DialogPropagandaPromotionBinding
import cn.obbenix.ui.abs.DbDialogFragment
import extensions.click
import app.ext.dpToPx
import app.ext.loadImage

class PropagandaPromotionDialog(
    private val coverUrl: String = "",
    private val jumpUrl: String = "",
    private val isModal: Boolean? = null,
    private val onCancel: () -> Unit = {}
) : DbDialogFragment<DialogPropagandaPromotionBinding>() {

    private var gravity: Int = Gravity.CENTER

    // Nothing in this class sets this to true, so a touch outside the dialog never closes it.
    private var cancelable = false

    override fun getLayout(): Int = R.layout.dialog_propaganda_promotion

    override fun getDialogGravity(): Int = gravity

    override fun setDialogGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun isCancelOnTouchOutside(): Boolean = cancelable

    override fun initView(v: View?, savedInstanceState: Bundle?) {
        // Only an explicit true hides the icon; null and false both show it.
        dbView.ivDismiss.isVisible = isModal != true
        dbView.ivDismiss.click {
            onCancel.invoke()
            dismiss()
        }
        context?.run {
            dbView.icon.loadImage(
                coverUrl,
                roundRadius = 10.dpToPx(BaseApp.getContext()).toInt()
            )
        }

        dbView.icon.click {
            // Navigation runs before onCancel and dismiss, while the dialog is still showing.
            AppRouter.get().navigateFromContext(dbView.root.context, jumpUrl)
            onCancel.invoke()
            dismiss()
        }
    }
}
