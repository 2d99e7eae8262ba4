package cn.obbenix.job_hunting.items

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemTeamTagListBinding
import cn.obbenix.job_hunting.pojo.TeamIntroData
import cn.obbenix.job_hunting.ui.TeamExperienceActivity
import cn.obbenix.job_hunting.viewmodel.TeamDetailsViewModelV3
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * One section of a team's details page ([TeamIntroData.type]: 1 the introduction and members, 2 the
 * experience, 3 the open jobs): its title and count, the introduction text, and its rows. With
 * [hasMore] the "查看全部" link opens the team's whole experience list.
 */
class ProjectGroupItem(
    private val teamIntroData: TeamIntroData,
    private val hasMore: Boolean,
    private val viewModel: TeamDetailsViewModelV3
) : BindableItem<ItemTeamTagListBinding>() {

    override fun getLayout(): Int = R.layout.item_team_tag_list

    override fun bind(viewBinding: ItemTeamTagListBinding, position: Int) = with(viewBinding) {
        teamTitleTag.text = teamIntroData.title + teamIntroData.subTitle
        intro.setContent(teamIntroData.intro, false)
        intro.setVisibleOrGone(teamIntroData.intro.isNotEmpty())
        lookAllTv.setVisibleOrGone(hasMore)
        lookAllTv.setThrottledClickListener {
            it.context.startActivity(
                Intent(it.context, TeamExperienceActivity::class.java).putExtra("teamId", viewModel.teamId)
            )
        }
        recyclerView.layoutManager = LinearLayoutManager(root.context)
        recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply { addAll(teamIntroData.items) }
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is ProjectGroupItem && other.teamIntroData.type == teamIntroData.type

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ProjectGroupItem && other.teamIntroData == teamIntroData && other.hasMore == hasMore
}
