/*
 * Groupie item for one tile in a team-settings member grid. A null teamMember renders an action
 * tile whose icon and label ("添加" or "移出") come from editable. Otherwise it shows the member's
 * avatar, nickname and an optional owner badge. Tapping the tile runs editClick only for the two
 * action values. Diff identity uses nickname, account and editable.
 */
package card.item

import android.view.View
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemSettingMemberBinding
import cn.obbenix.nim.sdk.user.UserRepository
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.loadImage
import com.netease.nimlib.sdk.team.model.TeamMember
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class SettingMemberItem(
    val teamMember: TeamMember?,
    val isOwner: Boolean = false,
    val editable: String = "",
    val editClick: (() -> Unit)? = null
) : BindableItem<NimItemSettingMemberBinding>() {

    override fun getLayout(): Int = R.layout.nim_item_setting_member

    private fun onActionClick(view: View) {
        // Only "member_add" and "member_del" trigger the callback, so member tiles, which normally
        // use the default empty editable, ignore taps.
        when(editable) {
            "member_add" -> {
                editClick?.invoke()
            }
            "member_del" -> {
                editClick?.invoke()
            }
        }
    }

    override fun bind(viewBinding: NimItemSettingMemberBinding, position: Int) {
        // A null member marks the tile as an action button rather than a person.
        if (teamMember == null) {
            viewBinding.editableImg.makeVisible()
            viewBinding.tvOwner.invisible()
            viewBinding.avatar.invisible()

            if (editable == "member_add") {
                viewBinding.editableImg.setImageResource(R.drawable.nim_chat_member_add)
                viewBinding.nicknameText.text = "添加"
            } else if (editable == "member_del") {
                viewBinding.editableImg.setImageResource(R.drawable.nim_chat_member_del)
                viewBinding.nicknameText.text = "移出"
            }
        } else {
            viewBinding.editableImg.invisible()
            viewBinding.avatar.makeVisible()
            if (isOwner) {
                viewBinding.tvOwner.makeVisible()
            } else {
                viewBinding.tvOwner.invisible()
            }

            val account = teamMember.account
            // User info is read from the repository on every bind, so the result reflects whatever
            // is cached at that moment.
            val userInfo = UserRepository.getUserInfo(account)

            if (userInfo != null) {
                viewBinding.avatar.loadImage(userInfo.avatar, isCircle = true)
                // A non-empty team nickname wins, and an empty one falls back to the profile name.
                viewBinding.nicknameText.text = teamMember.teamNick.ifEmpty { userInfo.name }
            } else {
                // Without cached user info, the default round drawable and the raw team nickname
                // are shown.
                viewBinding.avatar.loadImage(cn.obbenix.resources.R.drawable.img_default_round, isCircle = true)
                viewBinding.nicknameText.text = teamMember.teamNick
            }
        }
        viewBinding.root.setThrottledClickListenerSeconds {
            onActionClick(it)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is SettingMemberItem) return false
        // Two action tiles both have null members, so editable is what tells the add and remove
        // tiles apart.
        return other.teamMember?.teamNick == teamMember?.teamNick && other.teamMember?.account == teamMember?.account && other.editable == editable
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other)
    }
}
