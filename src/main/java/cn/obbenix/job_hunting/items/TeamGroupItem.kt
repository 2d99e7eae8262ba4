package cn.obbenix.job_hunting.items

import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemTeamGroupBinding
import cn.obbenix.job_hunting.pojo.JobInfo
import cn.obbenix.job_hunting.pojo.RecruitPerson
import cn.obbenix.job_hunting.viewmodel.AttentionViewModel
import cn.obbenix.services.RouteNavigator
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/** The data a [JobInfo] row carries, as the type the caller reads it under (null when absent). */
@Suppress("UNCHECKED_CAST")
fun <T> JobInfo<*>.getData(): T? = data as T?

/**
 * A followed team in the follow list: the team's name, score, categories, introduction and open
 * jobs, and its follow button ([followStatus] 1 = followed); a tap opens the team's page.
 */
class TeamGroupItem(
    var followStatus: Int,
    val jobInfo: JobInfo<RecruitPerson>,
    private val viewModel: AttentionViewModel
) : BindableItem<ItemTeamGroupBinding>() {

    override fun getLayout(): Int = R.layout.item_team_group

    override fun bind(viewBinding: ItemTeamGroupBinding, position: Int) = with(viewBinding) {
        val team = jobInfo.data
        teamUserName.text = team?.teamName ?: team?.nickname ?: listOfNotNull(team?.lastName, team?.firstName).joinToString("")
        axScoreView.setAxzoScoreData(team?.axzoPoints)
        axScoreView.setVisibleOrGone(team?.axzoPoints != null)
        val tags = team?.teamCategoryList.orEmpty().joinToString(" | ")
        tagTV.text = tags
        tagTV.setVisibleOrGone(tags.isNotEmpty())
        val text = team?.intro ?: team?.introduction
        intro.text = text
        intro.setVisibleOrGone(!text.isNullOrEmpty())
        jobNumberValue.text = team?.jobNumText ?: (team?.jobNum ?: 0L).toString()
        attentionTv.text = if (followStatus == 1) "已关注" else "关注"
        attentionLayout.setThrottledClickListener { viewModel.onFollowClick(followStatus == 1, this@TeamGroupItem) }
        root.setThrottledClickListener {
            RouteNavigator.getInstance().navigate("/job_hunting/TeamDetailsActivity", it.context) { postcard ->
                postcard.withLong("teamId", team?.teamId ?: 0L)
                postcard.withLong("personId", team?.personId ?: 0L)
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean = other is TeamGroupItem && other.jobInfo.data?.teamId == jobInfo.data?.teamId

    override fun hasSameContentAs(other: Item<*>): Boolean = false
}
