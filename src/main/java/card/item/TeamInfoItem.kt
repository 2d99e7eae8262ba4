/*
 * A Groupie list row for a team, showing its name, a rounded icon and a workspace label that
 * TeamRepository binds. During diffing, hasSameContentAs compares id, name and extension. isSameAs
 * accepts every other item.
 */
package card.item

import android.annotation.SuppressLint
import app.ext.loadImageWithRadius
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemTeamInfoBinding
import cn.obbenix.nim.sdk.team.TeamRepository
import com.netease.nimlib.sdk.team.model.Team
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class TeamInfoItem(
    val teamInfo: Team
) : BindableItem<NimItemTeamInfoBinding>() {

    override fun getLayout(): Int = R.layout.nim_item_team_info

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: NimItemTeamInfoBinding, position: Int) {
        viewBinding.nameText.text = teamInfo.name
        viewBinding.icon.loadImageWithRadius(teamInfo.icon, true)
        // with(TeamRepository) brings its bindTeamInfo extension into scope so it can be called on
        // the workspaceName view.
        with(TeamRepository) { viewBinding.workspaceName.bindTeamInfo(teamInfo) }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // The icon is not compared, so a change to the icon alone does not rebind the row.
        if (other is TeamInfoItem
            && other.teamInfo.id == teamInfo.id
            && other.teamInfo.name == teamInfo.name
            && other.teamInfo.extension == teamInfo.extension
        ) {
            return true
        }
        return false
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Every item counts as the same row, including items of other types, so only
        // hasSameContentAs decides whether a row is rebound.
        return true
    }
}
