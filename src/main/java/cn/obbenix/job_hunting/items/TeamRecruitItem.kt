package cn.obbenix.job_hunting.items

import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemTeamPersonBinding
import cn.obbenix.job_hunting.pojo.JobInfo
import cn.obbenix.job_hunting.pojo.RecruitPerson
import cn.obbenix.services.RouteNavigator
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * A recruiting team (the find-team list, and a job's publisher when it is a team): avatar, team
 * name, score, size and place, and its categories; a tap opens the team's page. [orderType] -1 is
 * an entry of no recruit order; on a job's details page ([isCurrentJobDetails]) the team page is
 * opened for that job.
 */
class TeamRecruitItem(
    val orderType: Int,
    val data: JobInfo<RecruitPerson>,
    private val isCurrentJobDetails: Boolean = false
) : BindableItem<ItemTeamPersonBinding>() {

    override fun getLayout(): Int = R.layout.item_team_person

    override fun bind(viewBinding: ItemTeamPersonBinding, position: Int) = with(viewBinding) {
        val team = data.data
        userHeadImage.setFace(team?.avatar)
        name.text = team?.teamName ?: team?.nickname ?: listOfNotNull(team?.lastName, team?.firstName).joinToString("")
        axScoreView.setAxzoScoreData(team?.axzoPoints)
        axScoreView.setVisibleOrGone(team?.axzoPoints != null)
        personCountAndAddress.text = team?.personCountAndAddress
        personCountAndAddress.setVisibleOrGone(!team?.personCountAndAddress.isNullOrEmpty())
        val tags = team?.teamCategoryList.orEmpty().joinToString(" | ")
        tagTv.setContent(tags, false)
        tagTv.setVisibleOrGone(tags.isNotEmpty())
        root.setThrottledClickListener {
            RouteNavigator.getInstance().navigate("/job_hunting/TeamDetailsActivity", it.context) { postcard ->
                postcard.withLong("teamId", team?.teamId ?: 0L)
                postcard.withLong("personId", team?.personId ?: 0L)
                if (isCurrentJobDetails) postcard.withLong("jobId", data.jobId)
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is TeamRecruitItem && other.data.data?.teamId == data.data?.teamId

    override fun hasSameContentAs(other: Item<*>): Boolean = other is TeamRecruitItem && other.data == data
}
