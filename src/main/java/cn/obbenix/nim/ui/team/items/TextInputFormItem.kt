/*
 * Binds an editable text form field in the team-creation form, pointing the base text item at the
 * label and at the input view.
 */
package cn.obbenix.nim.ui.team.items

import android.text.InputFilter
import android.widget.TextView
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemCreateTeamTextinputFormBinding
import cn.obbenix.ui.items.TextFormItem
import cn.obbenix.ui.pojo.Form
import text.filter.EmojiInputFilter
import inputfilter.SpecialCharFilter

class TextInputFormItem(
    form: Form<String>
) : TextFormItem<NimItemCreateTeamTextinputFormBinding>(form) {

    override fun NimItemCreateTeamTextinputFormBinding.nameView(): TextView = fieldName

    override fun NimItemCreateTeamTextinputFormBinding.valueView(): TextView {
        // Replaces any earlier filters on each call. Input passes the emoji filter, then the
        // special-character filter, and is capped at 20 characters.
        valueInput.filters = arrayOf<InputFilter>(EmojiInputFilter(), SpecialCharFilter(), InputFilter.LengthFilter(20))
        return valueInput
    }

    override fun getLayout(): Int = R.layout.nim_item_create_team_textinput_form
}
