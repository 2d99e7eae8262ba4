package cn.obbenix.app.login.adapter

import androidx.core.content.ContextCompat
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemTeamCategoryDetailBinding
import cn.obbenix.app.login.pojo.ProjectCategory
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder

/** The project categories of a team category, one tag each; a tap toggles isSelected. */
class ProjectAdapter : BaseListAdapter<ProjectCategory, BaseViewHolder>(R.layout.login_item_team_category_detail) {
    override fun convert(holder: BaseViewHolder, item: ProjectCategory?, position: Int) {
        val category = item ?: return
        holder.getBinding<LoginItemTeamCategoryDetailBinding> { bindTag(this, category.name, category.isSelected) }
    }

    companion object {
        /** The row's look for a chosen or plain tag (as BusinessAdapter's rows). */
        fun bindTag(binding: LoginItemTeamCategoryDetailBinding, name: String?, selected: Boolean) = binding.run {
            val ctx = root.context
            tvSkillTypeContent.text = name
            tvSkillTypeContent.setBackgroundResource(
                if (selected) R.drawable.login_shape_item_selected else cn.obbenix.resources.R.drawable.bg_f6f6f6_r99
            )
            tvSkillTypeContent.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    if (selected) cn.obbenix.resources.R.color.text_08a86d else cn.obbenix.resources.R.color.text_e5000000
                )
            )
        }
    }
}
