package cn.obbenix.job_hunting.items

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.pojo.TeamExperienceData
import cn.obbenix.job_hunting.pojo.TeamProject
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * One project of a team's experience: the project's name, then a "key：value" row for each of
 * [cardItems]. [isTeamDetail] is true for the short preview on the team's details page.
 */
class TeamProjectItem(
    val teamProject: TeamProject,
    val isExpanded: Boolean,
    private val cardItems: List<TeamExperienceData>,
    val isTeamDetail: Boolean
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_team_experience

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val layout = viewHolder.itemView as LinearLayout
        layout.removeAllViews()
        layout.addView(TextView(layout.context).apply {
            text = teamProject.projectName.orEmpty()
            setTypeface(typeface, Typeface.BOLD)
        })
        cardItems.forEach { row ->
            layout.addView(TextView(layout.context).apply {
                text = "${row.key}：${row.value}"
                maxLines = row.maxLines
            })
        }
        layout.visibility = View.VISIBLE
    }

    override fun isSameAs(other: Item<*>): Boolean = other is TeamProjectItem && other.teamProject == teamProject

    override fun hasSameContentAs(other: Item<*>): Boolean = other is TeamProjectItem && other.cardItems == cardItems
}
