/*
 * Shows one team member as a round avatar and a name, looking the account up in UserRepository on
 * every bind.
 */
package cn.obbenix.nim.ui.team.items

import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.nim.databinding.NimItemMemberBinding
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.resources.R
import com.netease.nimlib.sdk.team.model.TeamMember
import app.ext.loadImage

internal class TeamMemberItem(
    private val teamMember: TeamMember
) : BindableItem<NimItemMemberBinding>() {

    override fun bind(viewBinding: NimItemMemberBinding, position: Int) {
        val userInfo = UserRepository.getUserInfo(teamMember.account)
        // When user info is found, a non-empty team nickname wins over the user's own name.
        // Without user info, a default avatar and the team nickname are shown as they are.
        userInfo?.let {
            viewBinding.avatar.loadImage(it.avatar, isCircle = true)
            viewBinding.nickname.text = teamMember.teamNick.takeIf { nick -> nick.isNotEmpty() } ?: userInfo.name
        } ?: run {
            viewBinding.avatar.loadImage(R.drawable.img_default_round, isCircle = true)
            viewBinding.nickname.text = teamMember.teamNick
        }
    }

    override fun getLayout(): Int = cn.obbenix.nim.R.layout.nim_item_member
}
