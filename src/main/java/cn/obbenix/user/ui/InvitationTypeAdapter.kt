/*
 * Binds each ProfessionsV2 row by setting it as the item binding's profession variable and filling
 * typeText from its skill tags.
 */
package cn.obbenix.user.ui

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.user.databinding.UserInvitationTypeItemBinding
import cn.obbenix.user_services.pojo.ProfessionsV2
import cn.obbenix.user_services.pojo.toShowText

class InvitationTypeAdapter(
    layoutId: Int
) : BaseListAdapter<ProfessionsV2, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: ProfessionsV2?, position: Int) {
        holder.getBinding<UserInvitationTypeItemBinding> {
            profession = item
            // A null item or null skillTags leaves the text null.
            typeText.text = item?.skillTags?.toShowText()
        }
    }
}
