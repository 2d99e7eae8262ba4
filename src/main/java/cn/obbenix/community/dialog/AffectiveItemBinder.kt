/*
 * Binds one AffectiveBean to a row: the title comes from affectiveTitle, the check shows only when
 * isSelect is true (a null item hides it), and DismissOnSelectClick handles the row click.
 */
package cn.obbenix.community.dialog

import androidx.core.view.isVisible
import cn.obbenix.community.databinding.ItemWorkspaceBinding
import cn.obbenix.community.pojo.AffectiveBean
import extensions.clicks as click

class AffectiveItemBinder(private val item: AffectiveBean?, private val dialog: SelectAffectiveDialog): (ItemWorkspaceBinding) -> Unit {
    override fun invoke(itemBinding: ItemWorkspaceBinding) {
        itemBinding.tvName.text = item?.affectiveTitle
        itemBinding.ivSelected.isVisible = item?.isSelect == true
        itemBinding.root.click (DismissOnSelectClick(dialog, item))
    }
}
