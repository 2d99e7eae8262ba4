/*
 * Renders each project as an expandable card that holds a nested list of its leaders, shown
 * through ProjManagerWorkerAdapter. Tapping the card flips the wrapper's isOpen flag and rebinds
 * that position, which shows or hides the nested list and expanded area. Tapping add posts the
 * whole wrapper on the "addProjectManager" channel for a listener elsewhere to handle.
 */
package cn.obbenix.team.v2.ui.adapter

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemProjectBinding
import cn.obbenix.team.v2.pojo.ProjectWrapper
import cn.obbenix.team.v2.ui.weights.ManagerPeopleDecoration
import app.ext.setSafeClickListener
import app.ext.setupRecyclerView

class ProjectAdapter : BaseListAdapter<ProjectWrapper, BaseViewHolder>(R.layout.team_item_project) {
    override fun convert(holder: BaseViewHolder, item: ProjectWrapper?, position: Int) {
        holder.getBinding<TeamItemProjectBinding> {
            projectName.text = item?.projectName
            val isExpanded = item?.isOpen ?: false
            // Three leaders show "（3人）"; a null leader list shows "（0人）".
            leaderCount.text = "（${item?.leaders?.size ?: 0}人）"

            // A fresh nested adapter is built on every bind, including the rebind after each
            // expand toggle, and it carries this project's id into its leader taps.
            val managerAdapter = ProjManagerWorkerAdapter(item?.projectId ?: 0L)
            workerRecycler.setupRecyclerView(
                managerAdapter,
                itemDecoration = ManagerPeopleDecoration()
            )
            // The inflated layout is set as the nested adapter's empty view, for projects whose
            // leader list is null or empty.
            managerAdapter.setEmptyView(
                LayoutInflater.from(workerRecycler.context).inflate(R.layout.team_project_manager_empty, workerRecycler, false)
            )
            managerAdapter.setList(item?.leaders)

            workerRecycler.isVisible = isExpanded
            expandedArea.isVisible = isExpanded
            projectItem.isSelected = isExpanded

            projectItem.setSafeClickListener { view ->
                item?.let { it.isOpen = !it.isOpen }
                // Rebinding reruns convert, which reads the flipped isOpen to set visibility and
                // the card's selected state.
                notifyItemChanged(position)
            }

            add.setSafeClickListener{
                LiveEventBus.get<ProjectWrapper?>("addProjectManager").post(
                    item
                )
            }
        }
    }
}
