/*
 * Renders one project-team row in a Groupie list, showing the workspace name and, only when
 * present, the team status text. Tapping the row routes to the project team detail screen and
 * passes the organization node id as the long extra "nodeId". The companion helpers receive the
 * binding and the item explicitly, so the click listener captures no state beyond those
 * references.
 */
package app.lanratia

import android.view.View
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemTeamProjectsBinding
import cn.obbenix.team.v2.pojo.ProjectTeamInfoBean
import com.therouter.router.Navigator
import com.xwray.groupie.databinding.BindableItem
import app.ext.setThrottledClickListenerSeconds

internal class ProjectTeamItem(private val projectTeam: ProjectTeamInfoBean) :
    BindableItem<ItemTeamProjectsBinding>() {
    override fun bind(viewBinding: ItemTeamProjectsBinding, position: Int) {
        viewBinding.b.text = projectTeam.workspaceName
        // A null or empty status sets the d view to GONE, so a recycled row never keeps stale
        // status text from an earlier bind.
        if (projectTeam.projectTeamStatus.isNullOrEmpty().not()) {
            viewBinding.d.visibility=View.VISIBLE
            viewBinding.d.text = projectTeam.projectTeamStatus
        } else {
            viewBinding.d.visibility=View.GONE
        }
        // 设置点击事件以查看详情
        viewBinding.root.setThrottledClickListenerSeconds { view ->
            openProjectDetail(viewBinding,this, view)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_team_projects
    }

    companion object {
        private fun openProjectDetail(binding: ItemTeamProjectsBinding, item: ProjectTeamItem, view: View) {
            // The route is opened with the row's own context, and the lambda fills in the
            // navigation extras before the navigation happens.
            RouteNavigator.getInstance().navigate("/team/project/team/detail",binding.root.context) {
                putNodeId(item, it)
            }
        }

        /**
         * A null organizationNodeId is sent as 0L, so the detail screen always receives a nodeId
         * extra.
         */
        private fun putNodeId(item: ProjectTeamItem, info: Navigator) {
            info.withLong(
                "nodeId",
                item.projectTeam.organizationNodeId?.toLong() ?: 0L
            )
        }
    }
}
