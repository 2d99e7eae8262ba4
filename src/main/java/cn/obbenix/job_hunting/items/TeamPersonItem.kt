package cn.obbenix.job_hunting.items

import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemTeamPersonBinding
import cn.obbenix.job_hunting.pojo.TeamPersonData
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * The head of a team's details page: the leader's avatar, the team name, score, size and place,
 * and the team's categories and tag.
 */
class TeamPersonItem(private val bean: TeamPersonData) : BindableItem<ItemTeamPersonBinding>() {

    override fun getLayout(): Int = R.layout.item_team_person

    override fun bind(viewBinding: ItemTeamPersonBinding, position: Int) = with(viewBinding) {
        val person = bean.person
        userHeadImage.setFace(person?.avatar)
        name.text = person?.teamName ?: person?.nickname ?: listOfNotNull(person?.lastName, person?.firstName).joinToString("")
        axScoreView.setAxzoScoreData(person?.axzoPoints)
        axScoreView.setVisibleOrGone(person?.axzoPoints != null)
        personCountAndAddress.text = person?.personCountAndAddress
        personCountAndAddress.setVisibleOrGone(!person?.personCountAndAddress.isNullOrEmpty())
        val tags = (person?.teamCategoryList.orEmpty() + listOfNotNull(bean.teamTag?.name?.takeIf { it.isNotEmpty() }))
            .joinToString(" | ")
        tagTv.setContent(tags, false)
        tagTv.setVisibleOrGone(tags.isNotEmpty())
    }

    override fun isSameAs(other: Item<*>): Boolean = other is TeamPersonItem && other.bean.person?.teamId == bean.person?.teamId

    override fun hasSameContentAs(other: Item<*>): Boolean = other is TeamPersonItem && other.bean == bean
}
