/*
 * Binds each workspace map to a row showing name, category and owner. It marks the selected row
 * and turns a tap into a `CHOICE_WORKSPACE` event carrying the workspace id. Selection is read
 * from `WorkspaceChoiceManager`, where a stored id of 0 means nothing has been chosen yet.
 */
package cn.obbenix.team.v3.ui.adapter

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemWorkspaceBinding
import cn.obbenix.team.v3.pojo.WorkspaceChoiceManager
import app.ext.setSafeClickListener

class WorkspaceAdapter : BaseListAdapter<Map<String, Any>, BaseViewHolder>(R.layout.team_item_workspace) {

    companion object {

        internal val CHOICE_WORKSPACE = "choiceWorkspace"

        private fun bindItem(
            item: Map<String, Any>?,
            position: Int,
            holder: BaseViewHolder,
            binding: TeamItemWorkspaceBinding
        ) {
            // A missing key or null item renders the text "null", because `toString` on a null
            // value gives that string.
            binding.workspaceName.text = item?.get("workSpaceName").toString()
            binding.teamCategory.text = "经营范围：${item?.get("teamCategory").toString()}"
            binding.teamOwner.text = "班组长：${item?.get("teamOwnerName").toString()}"

            // Without a stored choice the first item is shown as selected
            if(WorkspaceChoiceManager.get().getBoardChoiceWorkspaceId() == 0L) {
                binding.choice.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
            } else {
                // Moshi's map parsing yields numbers as `Double`, so ids go through
                // `Number.toLong`. For example, stored 12 and item 12.0 give 12L, so the row is
                // marked. A missing or non-numeric id becomes 0, which never equals a nonzero
                // stored id.
                binding.choice.visibility = if((item?.get("workSpaceId") as? Number)?.toLong() ?: 0L ==
                    WorkspaceChoiceManager.get().getBoardChoiceWorkspaceId()) View.VISIBLE else View.INVISIBLE
            }

            // The tap posts the same converted id. A row without an id posts 0.
            holder.itemView.setSafeClickListener {
                LiveEventBus.get<Long>(CHOICE_WORKSPACE)
                    .post((item?.get("workSpaceId") as? Number)?.toLong() ?: 0L)
            }

        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Map<String, Any>?,
        position: Int
    ) {
        // All binding work is delegated to `bindItem` with the item's typed binding.
        holder.getBinding<TeamItemWorkspaceBinding> {
            bindItem(item, position, holder, this)
        }
    }
}
