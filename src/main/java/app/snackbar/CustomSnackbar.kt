/*
 * Builds a Snackbar whose stock look is replaced. Its layout is made transparent and padded 60dp
 * at the bottom. The layout from resId is inflated and placed first among its children, and that
 * layout's message TextView shows msg. Tapping that text runs onClick and then dismisses the
 * snackbar; without onClick the tap does nothing. applyGravity then repositions the bar,
 * horizontally centered, but only when its layout params are coordinator or frame params.
 */
package app.snackbar

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.Slide
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.BaseApp
import cn.obbenix.base.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

object CustomSnackbar {
    /**
     * 创建自定义提示 `Snackbar`。
     *
     * @param parent 用于查找合适父项的视图。
     * @param msg 以字符序列表示的要显示的文本。
     * @param duration 显示提示信息的时长。
     * @return 新创建的`Snackbar`。
     */
    fun makeSnackbar(
        parent: View,
        msg: String,
        @Slide.GravityFlag gravity: Int,
        @BaseTransientBottomBar.Duration duration: Int,
        resId: Int,
        @BaseTransientBottomBar.AnimationMode animationMode: Int,
        onClick: (() -> Unit)?
    ): Snackbar {
        // The text passed here is empty because the inflated layout carries the message.
        val customSnackbar = Snackbar.make(parent, "", duration)
        val snackbarLayout = customSnackbar.view as? ViewGroup
        snackbarLayout?.run {
            // 设置边距
            setPadding(0, 0, 0, 60.dpToPx(BaseApp.getContext()).toInt())
            setBackgroundColor(Color.TRANSPARENT)
            setOnTouchListener(null)

            // Inflating with a null root drops the layout root's own layout params, so addView
            // below gives it default ones.
            val inflate = LayoutInflater.from(parent.context).inflate(resId, null)
            inflate.findViewById<TextView>(R.id.message).run {
                // An empty msg keeps whatever text the layout itself defines.
                if (msg.isNotEmpty()) {
                    setText(msg)
                }
                // 设置点击事件
                setThrottledClickListenerSeconds {
                    onActionClick(onClick, customSnackbar, it)
                }
            }
            // 将自定义布局添加到` Snackbar `的容器视图中
            addView(inflate, 0)
        }
        customSnackbar.setAnimationMode(animationMode)
        customSnackbar.applyGravity(gravity)
        return customSnackbar
    }

    private fun onActionClick(onClick: (() -> Unit)?, snackbar: Snackbar, it: View) {
        onClick?.run {
            invoke()
            snackbar.dismiss()
        }
    }

    @Suppress("SameParameterValue")
    fun Snackbar.applyGravity(@Slide.GravityFlag gravity: Int) {
        val params = view.layoutParams
        when (params) {
            is CoordinatorLayout.LayoutParams -> {
                // The caller's gravity is ORed with CENTER_HORIZONTAL, so Gravity.BOTTOM becomes
                // bottom-center. Other params types are left unchanged.
                params.gravity = gravity or Gravity.CENTER_HORIZONTAL
            }
            is FrameLayout.LayoutParams -> {
                params.gravity = gravity or Gravity.CENTER_HORIZONTAL
            }
        }
    }
}
