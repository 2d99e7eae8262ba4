/*
 * Lists a project's leaders with avatar, name and a work-age/skills summary, and opens the
 * permission settings screen for the tapped leader. The projectId given at construction is sent
 * with every tap, so the target screen knows which project the leader belongs to. pType is fixed
 * at 2 here, while the team-level worker adapter sends 1.
 */
package cn.obbenix.team.v2.ui.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemManagerWorkerBinding
import cn.obbenix.team.v2.pojo.ProjectLeader
import app.ext.setSafeClickListener

class ProjManagerWorkerAdapter(private val projectId: Long) :
    BaseListAdapter<ProjectLeader, BaseViewHolder>(R.layout.team_item_manager_worker) {
    override fun convert(holder: BaseViewHolder, item: ProjectLeader?, position: Int) {
        holder.getBinding<TeamItemManagerWorkerBinding> {
            avatar.setFace(item?.avatarUrl)
            name.text = item?.realName
            val skillTypes = item?.skillTypes
            // Summary examples: workAge 3 with skills ["a","b"] gives "3年 - a、b". workAge 3 with
            // no skills gives "3年". A null or zero workAge leaves only the joined skills, or an
            // empty string.
            if (item?.workAge != null && item.workAge > 0) {
                if (skillTypes.isNullOrEmpty()) {
                    info.text = "${item?.workAge ?: 0}年"
                } else {
                    info.text =
                        "${item?.workAge ?: 0}年 - ${skillTypes.joinToString("、")}"
                }
            } else {
                if (skillTypes.isNullOrEmpty()) {
                    info.text = ""
                } else {
                    info.text = skillTypes.joinToString("、")
                }
            }
            holder.itemView.setSafeClickListener {
                RouteNavigator.getInstance()
                    .navigate(
                        "/team/permissionSet",
                        context = it.context
                    ) { args ->
                        args.withInt(
                            "pType",
                            2
                        )
                        // A null item sends workerId 0.
                        args.withLong(
                            "workerId",
                            item?.workerId ?: 0L
                        )
                        args.withLong(
                            "projectId",
                            projectId
                        )
                        args.withString(
                            "workName",
                            item?.realName
                        )
                    }
            }

        }
    }
}
