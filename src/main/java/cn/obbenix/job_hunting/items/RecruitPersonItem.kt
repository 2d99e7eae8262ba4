package cn.obbenix.job_hunting.items

import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobDetailsBossInfoBinding
import cn.obbenix.job_hunting.pojo.JobInfo
import cn.obbenix.job_hunting.pojo.RecruitPerson
import cn.obbenix.services.RouteNavigator
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * The job's publisher on the details page (item type 1, a single person): avatar, name, score and a
 * line about them; when the publisher has a team page (isJumpLink), a tap opens it.
 */
class RecruitPersonItem(private val data: JobInfo<RecruitPerson>) : BindableItem<JobDetailsBossInfoBinding>() {

    override fun getLayout(): Int = R.layout.job_details_boss_info

    override fun bind(viewBinding: JobDetailsBossInfoBinding, position: Int) = with(viewBinding) {
        val person = data.data
        avatarView.setFace(person?.avatar)
        bossNameText.text = person?.nickname ?: listOfNotNull(person?.lastName, person?.firstName).joinToString("")
        axzoScoreView.setAxzoScoreData(person?.axzoPoints)
        axzoScoreView.setVisibleOrGone(person?.axzoPoints != null)
        val desc = listOf(person?.roleName, person?.personCountAndAddress, person?.introduction ?: person?.intro)
            .filter { !it.isNullOrEmpty() }.joinToString(" · ")
        descText.text = desc
        descText.setVisibleOrGone(desc.isNotEmpty())
        root.setThrottledClickListener {
            if (person?.isJumpLink == true) {
                RouteNavigator.getInstance().navigate("/job_hunting/TeamDetailsActivity", it.context) { postcard ->
                    postcard.withLong("teamId", person.teamId ?: 0L)
                    postcard.withLong("personId", person.personId ?: 0L)
                    postcard.withLong("jobId", data.jobId)
                }
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean = other is RecruitPersonItem && other.data.data?.personId == data.data?.personId

    override fun hasSameContentAs(other: Item<*>): Boolean = other is RecruitPersonItem && other.data == data
}
