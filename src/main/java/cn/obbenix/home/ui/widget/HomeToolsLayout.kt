package cn.obbenix.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.setThrottledClickListener
import cn.obbenix.home.pojo.ApplicationItem

/**
 * The manager home's common tools (FragmentManagerHomeV4Binding.homeToolsLayout), in its plainest
 * form: one labelled row per tool; a tap hands the tool to [onToolClick].
 */
class HomeToolsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onToolClick: ((ApplicationItem) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setTools(tools: List<ApplicationItem>) {
        removeAllViews()
        tools.forEach { tool ->
            addView(TextView(context).apply {
                text = tool.name
                setPadding(0, 12, 0, 12)
                setThrottledClickListener { onToolClick?.invoke(tool) }
            })
        }
    }
}
