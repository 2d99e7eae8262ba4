package cn.obbenix.app.login.adapter

import android.graphics.Typeface
import android.widget.TextView
import cn.obbenix.app.login.R
import cn.obbenix.app.login.pojo.TeamCategoryType
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder

/** The category types as a row of tabs ("全部" first); the selected one is bold and blue. */
class TeamCategoryTypeAdapter :
    BaseListAdapter<TeamCategoryType, BaseViewHolder>(R.layout.login_item_team_category_type) {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: TeamCategoryType?, position: Int) {
        (holder.itemView as TextView).apply {
            text = item?.name
            val selected = position == selectedPosition
            isSelected = selected
            setTextColor(if (selected) 0xFF1677FF.toInt() else 0xFF666666.toInt())
            typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
