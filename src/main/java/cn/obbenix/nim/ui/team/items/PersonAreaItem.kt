/*
 * Binds one area map as a row in a choice dialog, marking the row selected when the shared form's
 * current value matches it.
 */
package cn.obbenix.nim.ui.team.items

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemPersonalAreaBinding
import cn.obbenix.ui.items.ChoiceFormDialog
import cn.obbenix.ui.pojo.Form

data class PersonAreaItem(
    val area: Map<String, String>,
    val form: Form<Map<String, String>>,
) : ChoiceFormDialog.BindingVariables<Map<String, String>, NimItemPersonalAreaBinding>(area) {

    override fun getLayoutId() = R.layout.nim_item_personal_area

    override fun bindItem(viewBinding: NimItemPersonalAreaBinding, position: Int) {
        val currentSelect = form.value
        viewBinding.valueText.text = area["title"]
        viewBinding.titleText.text = area["content"]
        // Map equality compares entries, so an equal copy also counts as selected; a null form
        // value selects nothing.
        viewBinding.rootLayout.isSelected = currentSelect != null && currentSelect == data
    }
}
