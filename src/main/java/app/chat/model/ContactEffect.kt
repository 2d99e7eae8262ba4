/*
 * Defines one-shot effects for the contact list: loading and load-more toggles, toasts, a pending
 * count, group stats, deliver-manager data, info updates and deletions.
 */
package app.chat.model

import cn.obbenix.nim.pojo.GroupStatBean
import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import com.netease.nimlib.sdk.msg.model.RecentContact

sealed class ContactEffect {

    data object ShowLoading : ContactEffect()

    data object HiddenLoading : ContactEffect()

    data object EnableLoadMore : ContactEffect()

    data object DisableLoadMore : ContactEffect()

    /**
     * The count arrives as text, not as a number.
     */
    data class PendingCount(val count: String) : ContactEffect()

    data class Toast(val message: String) : ContactEffect()

    /**
     * Both list payloads are nullable, so receivers must handle null as well as an empty list.
     */
    data class GroupStatListData(val data: List<GroupStatBean>?) : ContactEffect()

    data class DeliverManagerEffect(val data: List<DeliverManagerPersonData>?) : ContactEffect()

    data class UpdateContactInfo(val updateIndexes: List<String>) : ContactEffect()

    /**
     * deleteContact is a var, so it can be reassigned after the effect is created.
     */
    data class DeleteContact(var deleteContact: RecentContact) : ContactEffect()

}
