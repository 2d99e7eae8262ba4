package cn.obbenix.job_hunting.items

import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemTeamGroupPersonBinding
import cn.obbenix.job_hunting.pojo.RecruitPerson
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/** One member in the introduction of a team's details page: avatar, name, role and a line about them. */
class TeamGroupPersonItem(private val bean: RecruitPerson) : BindableItem<ItemTeamGroupPersonBinding>() {

    override fun getLayout(): Int = R.layout.item_team_group_person

    override fun bind(viewBinding: ItemTeamGroupPersonBinding, position: Int) = with(viewBinding) {
        userHeadImage.setFace(bean.avatar)
        name.text = bean.nickname ?: listOfNotNull(bean.lastName, bean.firstName).joinToString("")
        roleName.text = bean.roleName
        roleName.setVisibleOrGone(!bean.roleName.isNullOrEmpty())
        val text = bean.intro ?: bean.introduction
        intro.text = text
        intro.setVisibleOrGone(!text.isNullOrEmpty())
    }

    override fun isSameAs(other: Item<*>): Boolean = other is TeamGroupPersonItem && other.bean.personId == bean.personId

    override fun hasSameContentAs(other: Item<*>): Boolean = other is TeamGroupPersonItem && other.bean == bean
}
