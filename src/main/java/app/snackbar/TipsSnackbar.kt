/*
 * Builds a centered, toast-like Snackbar. The stock layout loses its padding and background, and
 * the tips layout is inflated with msg as its text and added first. adjustGravity then moves the
 * bar to the center. The caller must call show().
 */
package app.snackbar

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.obbenix.resources.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * TipsSnackbar 类似于Toast的居中Tips提示
 */
class TipsSnackbar {


    companion object Builder {
        /**
         * 创建自定义提示 `Snackbar`。
         *
         * @param parent 用于查找合适父项的视图。
         * @param msg 以字符序列表示的要显示的文本。
         * @param duration 显示提示信息的时长。
         * @return 新创建的`Snackbar`。
         */
        fun makeTipsSnackbar(
            parent: View,
            msg: String,
            mode: Int,
            duration: Int = BaseTransientBottomBar.LENGTH_SHORT
        ): Snackbar {
            val customSnackbar = Snackbar.make(parent, "", duration)
            // If the view is not a SnackbarLayout, the cast gives null. The safe calls below then
            // skip the padding, the background and the tips view, so a bar with empty text is
            // returned.
            val snackbarLayout = customSnackbar.view as? Snackbar.SnackbarLayout
            // 设置边距
            snackbarLayout?.setPadding(0, 0, 0, 0)
            snackbarLayout?.setBackgroundColor(Color.TRANSPARENT)

            // 渲染Tips基本布局
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.layout_tips_toast, null)

            // 设置文案
            inflate.findViewById<TextView>(R.id.message).text = msg

            // 将自定义布局添加到` Snackbar `的容器视图中
            snackbarLayout?.addView(inflate, 0)
            // 重新调整gravity
            customSnackbar.adjustGravity(Gravity.CENTER)
            return customSnackbar
        }
    }
}
