package cn.obbenix.nim.ui.dialog

import androidx.core.view.isVisible
import cn.obbenix.nim.databinding.NimItemLorbeFenSelectorBinding
import app.ext.setSafeClickListener
import com.xwray.groupie.databinding.BindableItem

/** One choice of LorbeFenSelectorDialog: a project or a role, by id. */
data class AssistOption(val id: String, val title: String)

/** A row of LorbeFenSelectorDialog: the option's title, marked when it is the chosen one; a tap picks it. */
internal class AssistOptionItem(
    private val option: AssistOption,
    private val selected: Boolean,
    private val onClick: (AssistOption) -> Unit,
) : BindableItem<NimItemLorbeFenSelectorBinding>() {

    override fun bind(viewBinding: NimItemLorbeFenSelectorBinding, position: Int) {
        viewBinding.tvTitle.text = option.title
        viewBinding.ivChecked.isVisible = selected
        viewBinding.root.setSafeClickListener { onClick(option) }
    }

    override fun getLayout(): Int = cn.obbenix.nim.R.layout.nim_item_remote_assist_selector
}
