package cn.obbenix.applets.dialog.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import androidx.annotation.StyleRes
import cn.obbenix.applets.R

/**
 * Every dialog uses UniDialogStyle unless a theme id is passed.
 */
open class BaseDialog @JvmOverloads constructor(
    context: Context,
    @StyleRes themeId: Int = R.style.UniDialogStyle
) : Dialog(ContextThemeWrapper(context, themeId).apply { applyOverrideConfiguration(Configuration().apply { fontScale = 1.0f }) }, themeId) {

    // 定义对话框的重力位置，默认居中
    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    // 定义窗口的动画效果，默认为0表示没有动画
    open fun getWindowAnimations(): Int {
        return 0
    }

    // 应用窗口参数，设置重力和动画
    open fun applyWindowParams() {
        // 设置窗口的重力位置
        window?.setGravity(getGravity())
        // 设置窗口的动画
        window?.setWindowAnimations(getWindowAnimations())
        // 设置窗口背景为透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val lp = window?.attributes
        if (lp !== null) {
            // 设置窗口宽度为全屏
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // 设置窗口高度为自适应内容
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // This edits the resources' own configuration object in place. The change takes effect
        // through updateConfiguration below. These resources are the dialog's own: its context
        // overrides the font scale, so the host's resources keep theirs.
        val configuration = context.resources.configuration
        // 将配置中的 fontScale 强制设置为 1.0，防止系统字体大小影响对话框
        configuration.fontScale = 1.0f // 强制系统字体大小为默认比例

        val displayMetrics = DisplayMetrics()
        // 获取默认显示的指标
        window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // 根据强制设定的 fontScale (1.0f) 来调整 scaledDensity
        val fontScaleFactorToApply: Float = configuration.fontScale

        // 先将 displayMetrics.scaledDensity 设置回 displayMetrics.density 的基础值
        displayMetrics.scaledDensity = displayMetrics.density
        // 然后应用字体缩放因子
        displayMetrics.scaledDensity *= fontScaleFactorToApply

        // 将修改应用到 resources
        context.resources.updateConfiguration(configuration, displayMetrics)
        // lp is the window's attribute object, so the width and height set above are applied here.
        window?.setAttributes(lp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 调用父类的 onCreate 方法进行初始化
        super.onCreate(savedInstanceState)
    }

    /**
     * Each overload applies the window params again after the content is set. Subclass overrides
     * of getGravity and getWindowAnimations therefore take effect.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        applyWindowParams()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyWindowParams()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyWindowParams()
    }
}
