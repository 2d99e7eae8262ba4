/*
 * Lists TeamCategory rows, each with a title, optional child text, a selected or unselected icon,
 * and an arrow. init registers btn_state with addChildClickViewIds, and convert skips null items
 * and hands the row binding to bindCategory. The arrow appears only when the category has
 * businessNatureList entries.
 */
package cn.obbenix.app.login.adapter

import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemScopeAndBusinessBinding
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import utils.setVisible

class ScopeAndBusinessAdapter : BaseListAdapter<TeamCategory, BaseViewHolder>(R.layout.login_item_scope_and_business) {
    init {
        // Only the state button is registered here; the title, child text and arrow are not.
        addChildClickViewIds(R.id.btn_state)
    }

    override fun convert(holder: BaseViewHolder, item: TeamCategory?, position: Int) {
        val c = item ?: return
        val ctx = holder.itemView.context
        holder.getBinding<LoginItemScopeAndBusinessBinding> {
            bindCategory(c, this)
        }
    }
    companion object {
        fun LoginItemScopeAndBusinessBinding.bindCategory(
            c: TeamCategory,
            binding: LoginItemScopeAndBusinessBinding
        ) {

            tvScopeTitle.text = c.name
            // The child line is hidden when childContent is null or empty; the text is still set,
            // which is harmless while the view is hidden.
            setVisible(tvChildren, c.childContent.isNullOrEmpty().not())
            tvChildren.text = c.childContent
            // Both branches set an image, so a reused row never shows the previous item's
            // selection icon.
            if (c.isSelected) {
                btnState.setImageResource(cn.obbenix.resources.R.mipmap.login_ic_selected)
            } else {
                btnState.setImageResource(cn.obbenix.resources.R.mipmap.login_ic_unselected)

            }
            setVisible(ivArrow, c.businessNatureList.isNullOrEmpty().not())

        }
    }

}
