/*
 * Lists team workers with avatar, name and a work-age/skills summary, and routes a tap to the
 * permission settings screen. The route arguments are pType 1, the worker's id and the worker's
 * name. Unlike the project-level adapter, it sends no projectId.
 */
package cn.obbenix.team.v2.ui.adapter

import android.annotation.SuppressLint
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemManagerWorkerBinding
import cn.obbenix.team.v2.pojo.Worker
import app.ext.setSafeClickListener

class TeamManagerWorkerAdapter : BaseListAdapter<Worker, BaseViewHolder>(R.layout.team_item_manager_worker) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Worker?, position: Int) {
        holder.getBinding<TeamItemManagerWorkerBinding> {
            avatar.setFace(item?.avatarUrl)
            name.text = item?.realName
            val skillTypes = item?.skillTypes
            // Inside this branch, item and workAge are known non-null. Examples: workAge 5 with
            // skills ["x","y"] gives "5年 - x、y", and with no skills gives "5年". A null or zero
            // workAge falls to a skills-only text, or an empty one.
            if (item?.workAge != null && item.workAge > 0) {
                if (skillTypes.isNullOrEmpty()) {
                    info.text = "${item.workAge}年"
                } else {
                    info.text = "${item.workAge}年 - ${skillTypes.joinToString("、")}"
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
                            1
                        )
                        // A null item sends workerId 0.
                        args.withLong(
                            "workerId",
                            item?.workerId ?: 0L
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
