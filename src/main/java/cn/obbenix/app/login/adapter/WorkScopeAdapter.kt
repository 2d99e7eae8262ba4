package cn.obbenix.app.login.adapter

import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemTeamCategoryDetailBinding
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder

/** The work scopes (child categories) of a team category, one tag each; a tap toggles isSelected. */
class WorkScopeAdapter : BaseListAdapter<TeamCategory, BaseViewHolder>(R.layout.login_item_team_category_detail) {
    override fun convert(holder: BaseViewHolder, item: TeamCategory?, position: Int) {
        val category = item ?: return
        holder.getBinding<LoginItemTeamCategoryDetailBinding> { ProjectAdapter.bindTag(this, category.name, category.isSelected) }
    }
}
