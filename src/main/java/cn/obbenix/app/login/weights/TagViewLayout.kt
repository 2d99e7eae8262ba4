package cn.obbenix.app.login.weights

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ext.dpToPx
import cn.obbenix.app.login.pojo.TreeNode
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/** The chosen nodes of a work type or team category as a wrapping row of name tags. */
class TagViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlexboxLayout(context, attrs) {

    init {
        flexWrap = FlexWrap.WRAP
    }

    /** One tag per node, in order; [mode] is the list's mode (0 skills, 1 team), shown alike. */
    fun setTags(mode: Int, nodes: List<TreeNode>?) {
        removeAllViews()
        val gap = 6.dpToPx(context).toInt()
        nodes.orEmpty().forEach { node ->
            addView(TextView(context).apply {
                text = node.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(ContextCompat.getColor(context, cn.obbenix.resources.R.color.text_08a86d))
                setBackgroundResource(cn.obbenix.resources.R.drawable.bg_f6f6f6_r99)
                setPadding(gap * 2, gap / 2, gap * 2, gap / 2)
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { setMargins(0, 0, gap, gap) }
            })
        }
    }
}
