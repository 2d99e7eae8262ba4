package cn.obbenix.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.home.pojo.BoardData

/**
 * The manager home's core data (FragmentManagerHomeV4Binding.coreDataLayout), in its plainest form:
 * one row per data board, "name  value unit".
 */
class CoreDataLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setData(boards: List<BoardData>) {
        removeAllViews()
        boards.forEach { board ->
            addView(TextView(context).apply {
                val value = board.valueAttribute
                text = listOfNotNull(board.moduleName, value?.value?.let { it + (value.unit ?: "") }).joinToString("  ")
                setPadding(0, 8, 0, 8)
            })
        }
    }
}
