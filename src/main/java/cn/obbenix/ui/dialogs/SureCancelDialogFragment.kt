/*
 * Confirmation dialog with a title, content text, a sure button and an optional cancel button,
 * built on DbDialogFragment. The base class reads its layout, width, gravity, colours, dim amount
 * and cancelability from the getter overrides. The private fields feed those getters, and setWidth
 * and setGravity change two of them. initView takes the texts and the cancel-button visibility
 * from the arguments bundle, and each button runs its callback before dismissing.
 */
package cn.obbenix.ui.dialogs

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.base.R
import cn.obbenix.resources.databinding.DialogTipSureCancelBinding
import cn.obbenix.ui.abs.DbDialogFragment
import utils.CornerRadiusBuilder
import utils.color
import app.ext.dpToPx
import utils.onThrottledClick
import utils.parseColorString
import utils.setShapeBackground
import utils.showIf
import utils.toCornerRadii

class SureCancelDialogFragment : DbDialogFragment<DialogTipSureCancelBinding>() {

    private var styleRes = R.style.BaseDialogStyle

    private var gravity = 17

    private var needCancel = false

    private var backgroundColor = cn.obbenix.resources.R.color.bg_0000000

    private var dimAmount = 0.4f

    /**
     * 320dp converted to pixels with the app context's density when the fragment is constructed,
     * then truncated to Int.
     */
    private var widthPx = 320.dpToPx(BaseApp.appContext()).toInt()

    /**
     * Both callbacks default to no-ops, so with nothing assigned a button click just dismisses.
     */
    private var onCancel: () -> Unit = {}

    private var onSure: () -> Unit = {}

    override fun getLayout() = cn.obbenix.resources.R.layout.dialog_tip_sure_cancel

    override fun getWidth(): Int = widthPx

    override fun getGravity(): Int = gravity

    override fun getBackgroundColor(): Int = backgroundColor

    override fun getBackgroundDrawable(): Drawable? {
        return GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT;
            color(parseColorString("#ffffff"))
            // The radius is 15dp in pixels. For example, a density of 3 gives 45px. If resources
            // or displayMetrics is null, the density falls back to 1 and the radius is 15px.
            val cornerRadius = 15f * (BaseApp.appContext().resources?.displayMetrics?.density ?: 1f)
            setCornerRadii(
                CornerRadiusBuilder()
                    .apply { setAll(cornerRadius) }
                    .toCornerRadii())
        }
    }

    override fun getDimAmount(): Float = dimAmount

    override fun needCancel(): Boolean = needCancel

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.run {
            tvCancel.setShapeBackground(
                android.R.color.transparent,
                floatArrayOf(10f),
                cn.obbenix.resources.R.color.bg_22bb62,
                1f
            )
            tvSure.setShapeBackground(
                cn.obbenix.resources.R.color.bg_22bb62,
                floatArrayOf(10f)
            )
            // The callback runs before dismiss, so it still sees the dialog attached.
            tvCancel.onThrottledClick {
                onCancel()
                dismiss()
            }
            tvSure.onThrottledClick {
                onSure()
                dismiss()
            }
            // Without arguments, the texts and the cancel button keep whatever the layout sets.
            // With arguments but no "isNeedCancel" key, getBoolean yields false, and that value is
            // passed to showIf.
            arguments?.let {
                tvTitle.text = it.getString("title")
                tvCancel.showIf(it.getBoolean("isNeedCancel"))
                tvContent.text = it.getString("content")
                tvSure.text = it.getString("sureText")
            }
        }
    }

    override fun setWidth(width: Int) {
        widthPx = width
    }

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

}
