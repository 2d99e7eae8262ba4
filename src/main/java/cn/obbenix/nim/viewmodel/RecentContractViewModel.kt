/*
 * Keeps the recent-contacts list in an Orbit MVI container state and updates it off the main
 * thread. Removing a contact copies the list, drops the entry, sorts it newest first and moves the
 * "system" contact to the head before reducing it into state. mapContacts matches fetched users
 * and teams against the current list and posts the matched ids as a side effect without changing
 * state.
 */
package cn.obbenix.nim.viewmodel

import androidx.lifecycle.ViewModel
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import contacts.ContactsSideEffect
import contacts.ContactsState
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class RecentContractViewModel : ViewModel(), ContainerHost<ContactsState, ContactsSideEffect> {

    override val container = container<ContactsState, ContactsSideEffect>(ContactsState())

    fun removeRecentContact(contact: RecentContact) = intent {
        flow {
            // Works on a copy so the state list is not changed before reduce.
            val recentContacts = LinkedList(state.contactsDateList)
            // Removal goes by equals; if no entry matches, the list is still re-sorted and
            // reduced.
            recentContacts.remove(contact)
            emit(recentContacts)
        }
            // sort in place, then pass the same list on
            .map { recentContacts ->
                sortRecentContacts(recentContacts)
                // Must run after sorting, or the time sort would push the system contact back out
                // of first place.
                moveSystemContactFirst(recentContacts)
                recentContacts
            }
            .flowOn(Dispatchers.Default)
            .catch { eL ->
                eL.printStackTrace()
            }
            .collect { recentContacts ->
                reduce { state.copy(contactsDateList = recentContacts) }
            }
    }

    // 源数据最新消息排前面
    fun sortRecentContacts(recentContacts: LinkedList<RecentContact>) {
        // Newest first, e.g. times 5, 9, 7 become 9, 7, 5.
        recentContacts.sortWith(compareByDescending { it.time })
    }

    // 系统消息排第一个
    fun moveSystemContactFirst(recentContacts: LinkedList<RecentContact>) {
        // Keeps the first "system" entry and drops any duplicates, e.g. [a, system, b, system]
        // becomes [system, a, b].
        val systemContact = recentContacts.firstOrNull { it.contactId == "system" } ?: return
        recentContacts.removeAll { it.contactId == "system" }
        recentContacts.addFirst(systemContact)
    }

    // Ids of the P2P sessions and of the team sessions
    fun splitContactIds(recentContacts: List<RecentContact>): Pair<List<String>, List<String>> {
        val userIds = recentContacts.asSequence()
            .filter { item -> item.sessionType == SessionTypeEnum.P2P }
            .map { item -> item.contactId }
            .toList()
        val teamIds = recentContacts.asSequence()
            .filter { item -> item.sessionType == SessionTypeEnum.Team }
            .map { item -> item.contactId }
            .toList()
        // Contacts of any other session type are in neither list.
        return userIds to teamIds
    }

    fun mapContacts(
        userInfo: List<NimUserInfo>?,
        teams: List<Team>?
    ) = intent {
        flow<List<String>> {
            // A null list gives null, which counts as empty below; distinctBy keeps one id per
            // contact even when a user appears twice.
            val userIds = userInfo?.flatMap { user ->
                state.contactsDateList.filter { it.contactId == user.account }
            }
                ?.distinctBy { it.contactId }
                ?.map { it.contactId }

            val teamIds = teams?.flatMap { team ->
                state.contactsDateList.filter { it.contactId == team.id }
            }
                ?.distinctBy { it.contactId }
                ?.map { it.contactId }
            // User ids come before team ids.
            val mergedList = mutableListOf<String>()
            mergedList.addAll(userIds ?: emptyList())
            mergedList.addAll(teamIds ?: emptyList())

            emit(mergedList)
        }
            .flowOn(Dispatchers.Default)
            .collect { postSideEffect(ContactsSideEffect.EffectContactsUpdated(it)) }
    }
}
