/*
 * Binds a text form field into the team-creation text layout, giving the base text item the label
 * view and the TextView that shows the value.
 */
package cn.obbenix.nim.ui.team.items

import android.widget.TextView
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemCreateTeamTextFormBinding
import cn.obbenix.ui.items.TextFormItem
import cn.obbenix.ui.pojo.Form

class TeamTextFormItem(
    form: Form<String>
) : TextFormItem<NimItemCreateTeamTextFormBinding>(form) {

    override fun NimItemCreateTeamTextFormBinding.nameView(): TextView = fieldName

    override fun NimItemCreateTeamTextFormBinding.valueView(): TextView = valueText

    override fun getLayout(): Int = R.layout.nim_item_create_team_text_form
}
