/*
 * A Groupie list row that shows a member's circular avatar and name from a UserInfo. During
 * diffing, isSameAs matches rows by account, and hasSameContentAs decides whether a matched row
 * needs rebinding.
 */
package card.item

import app.ext.loadImage
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemSettingMemberBinding
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class MemberSettingItem(
    val userInfo: UserInfo
) : BindableItem<NimItemSettingMemberBinding>() {

    override fun getLayout(): Int = R.layout.nim_item_setting_member

    override fun bind(viewBinding: NimItemSettingMemberBinding, position: Int) {
        viewBinding.avatar.loadImage(userInfo.avatar, isCircle = true)
        viewBinding.nicknameText.text = userInfo.name
    }

    /**
     * Only avatar and name are compared, since bind draws only those two. A change in any other
     * field does not cause a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other is MemberSettingItem && other.userInfo.avatar == userInfo.avatar
            && other.userInfo.name == userInfo.name) {
            return true
        }
        return false
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows count as the same member when their accounts are equal, even if the name or avatar
        // differs.
        return other is MemberSettingItem && other.userInfo.account == userInfo.account
    }
}
