package cn.obbenix.resume.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.resume.pojo.Category

/**
 * One team category row of TeamTypeFragment (item_team_type): the category's name, its trades,
 * and, where the team's categories may be changed, an edit and a delete button that call the
 * [IDeleteTypeListener].
 */
class TeamTypeWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface IDeleteTypeListener {
        fun onEditClicked()
        fun onDeleteClicked()
    }

    private var listener: IDeleteTypeListener? = null
    private val tvName = TextView(context)
    private val tvTypes = TextView(context)
    private val tvEdit = TextView(context).apply { text = "编辑" }
    private val tvDelete = TextView(context).apply { text = "删除" }

    init {
        orientation = VERTICAL
        addView(tvName)
        addView(tvTypes)
        addView(LinearLayout(context).apply {
            addView(tvEdit)
            addView(tvDelete)
        })
        tvEdit.setOnClickListener { listener?.onEditClicked() }
        tvDelete.setOnClickListener { listener?.onDeleteClicked() }
    }

    fun setData(category: Category, isOperation: Boolean, isPreview: Boolean) {
        tvName.text = category.name
        tvTypes.text = category.organizeTypesShow
        val actions = if (isOperation || isPreview) View.VISIBLE else View.GONE
        tvEdit.visibility = actions
        tvDelete.visibility = actions
    }

    fun setIDeleteTypeListener(listener: IDeleteTypeListener) {
        this.listener = listener
    }
}
