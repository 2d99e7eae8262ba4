/*
 * Stacks a SalaryHeaderBar above a SalaryBar in a vertical LinearLayout, built once from the init
 * block. Both heights come from dp values converted with the application context rather than the
 * view's own context.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.obbenix.base.BaseApp
import app.ext.dpToPx

class SalaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var headerBar: SalaryHeaderBar? = null
    private var salaryBar: SalaryBar? = null

    init { initView(context, attrs) }

    fun initView(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        headerBar = SalaryHeaderBar(context).apply {
            // The 7 dp header and 35 dp bar heights are truncated to whole pixels by toInt.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 7.dpToPx(BaseApp.getAppContext()).toInt())
        }

        salaryBar = SalaryBar(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 35.dpToPx(BaseApp.getAppContext()).toInt()).apply {
                topMargin = 0.dpToPx(BaseApp.getAppContext()).toInt()
            }
        }

        // Adding the header first places it on top in the vertical order.
        headerBar?.let {
            addView(it)
        }

        salaryBar?.let {
            addView(it)
        }
    }
}
