/*
 * Renders BusinessProject items as single labels that show the project name, with a background and
 * text colour that mark whether the project is in the selected state. convert skips null items,
 * gets the row's data binding from the holder and passes it to the companion bindItem extension,
 * which does all the view work. bindItem needs only a binding, a project and a context, so any
 * LoginItemTeamCategoryDetailBinding can be styled the same way.
 */
package cn.obbenix.app.login.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginItemTeamCategoryDetailBinding
import cn.obbenix.app.login.pojo.BusinessProject
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder

class BusinessAdapter():BaseListAdapter<BusinessProject, BaseViewHolder>(R.layout.login_item_team_category_detail) {
    override fun convert(holder: BaseViewHolder, item: BusinessProject?, position: Int) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        val project = item ?: return
        val ctx = holder.itemView.context
        holder.getBinding<LoginItemTeamCategoryDetailBinding> {
            bindItem(project, ctx, this)
        }
    }
    companion object {
        fun LoginItemTeamCategoryDetailBinding.bindItem(
            project: BusinessProject,
            ctx: Context,
            binding: LoginItemTeamCategoryDetailBinding
        ) {

            tvSkillTypeContent.text = project.name
            // Any non-zero state counts as selected: 1 or -1 both get login_shape_item_selected
            // and text_08a86d, and only 0 gets bg_f6f6f6_r99 and text_e5000000. Both branches set
            // the background and the colour, so a reused row never keeps the other state's
            // styling.
            if (project.state != 0) {
                tvSkillTypeContent.setBackgroundResource(R.drawable.login_shape_item_selected)
                tvSkillTypeContent.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        cn.obbenix.resources.R.color.text_08a86d
                    )
                )
            } else {
                tvSkillTypeContent.setBackgroundResource(cn.obbenix.resources.R.drawable.bg_f6f6f6_r99)
                tvSkillTypeContent.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        cn.obbenix.resources.R.color.text_e5000000
                    )
                )
            }
        }
    }
}
