/*
 * Binds a fixed subtitle string into the subtitle text view of a Groupie list row, with no click
 * handling or diffing rules of its own.
 */
package team.home

import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemProjectTeamSubTitleBinding
import com.xwray.groupie.databinding.BindableItem

class TeamSubTitleItem(private val sbTitle: String) :
    BindableItem<TeamItemProjectTeamSubTitleBinding>() {

    override fun getLayout(): Int {
        return R.layout.team_item_project_team_sub_title
    }

    override fun bind(binding: TeamItemProjectTeamSubTitleBinding, position: Int) {
        binding.subTitle.text = sbTitle
    }

}
