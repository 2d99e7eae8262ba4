package cn.obbenix.nim.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import cn.obbenix.nim.sdk.team.TeamRepository
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import im.message.NimMessageRepository
import java.util.LinkedList
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The conversation list's view model (RecentContactItem's): the recent conversations of the IM
 * account, newest first, and the row menu's actions (pin, mute, remove).
 */
class RecentContactViewModel : ViewModel(), ContainerHost<ContactListState, ContactEffect> {

    override val container: Container<ContactListState, ContactEffect> = container(ContactListState())

    /** Loads the recent conversations; pinned ones go first. */
    fun refresh() = intent {
        val contacts = NimMessageRepository.queryRecentContacts(limit = 100).orEmpty()
        val (top, rest) = contacts.partition { NimMessageRepository.isStickTopSession(it.contactId, it.sessionType) }
        reduce { state.copy(contacts = LinkedList(top + rest), updateTime = System.currentTimeMillis()) }
    }

    fun stickTop(contact: RecentContact) = intent {
        NimMessageRepository.addStickTopSession(contact)
        refresh()
    }

    fun cancelStickTop(contact: RecentContact) = intent {
        NimMessageRepository.removeStickTopSession(contact)
        refresh()
    }

    /** notify false: 消息免打扰 on (a team is muted, a P2P friend's messages don't notify). */
    fun setMessageNotify(contact: RecentContact, notify: Boolean) = intent {
        runCatching {
            if (contact.sessionType == SessionTypeEnum.P2P) {
                NIMClient.getService(FriendService::class.java).setMessageNotify(contact.contactId, notify)
            } else {
                TeamRepository.muteTeam(contact.contactId,
                    if (notify) TeamMessageNotifyTypeEnum.All else TeamMessageNotifyTypeEnum.Mute)
            }
        }
        refresh()
    }

    /** The conversation's row leaves the list (until the list is loaded again). */
    fun hideContact(contact: RecentContact) = intent {
        reduce {
            state.copy(contacts = LinkedList(state.contacts.filterNot {
                it.contactId == contact.contactId && it.sessionType == contact.sessionType
            }))
        }
    }

    fun removeContact(contact: RecentContact) = intent {
        NimMessageRepository.deleteRecentContact(contact.contactId, contact.sessionType)
        postSideEffect(ContactEffect.DeleteContact(contact))
        refresh()
    }

    /** Click statistics: no analytics service runs here, the event goes nowhere. */
    fun reportEvent(event: String, sessionId: String, name: String) = Unit

    /** Exposure statistics: no analytics service runs here, the event goes nowhere. */
    fun reportExposure(view: View, event: String, sessionId: String, name: String, position: Int) = Unit
}
