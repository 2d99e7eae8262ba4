/*
 * Keeps an Orbit MVI list of recent conversations in step with the NIM SDK. loadPage pulls pages
 * from AroundContactService into the shared recentContacts list. SDK observers, registered when
 * the container is created, push changed conversations, deletions and user or team info updates
 * into it. Every change to recentContacts happens under contactsLock. Each path copies the list
 * under the lock and then works on the copy before reducing state. The currentMode set by the last
 * loadPage also decides whether later change events drop the "system" conversation.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.nim.sdk.user.pojo.Label
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import contactlist.ContactsSideEffect
import contactlist.ContactsState
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import recent.AroundContactService
import team.TeamInfoService
import user.UserInfoService

class RecentContractViewModel : BaseViewModel(), ContainerHost<ContactsState, ContactsSideEffect> {

    /**
     * Observers are registered through onCreate, so they attach when the container starts rather
     * than at construction; onCleared undoes each registration.
     */
    override val container: Container<ContactsState, ContactsSideEffect> =
        container(initialState = ContactsState(), onCreate = { registerObservers() })

    private var labels: MutableList<Label> = mutableListOf()

    /**
     * Contact List
     */
    private val recentContacts: MutableList<RecentContact> = mutableListOf()

    /**
     * Passed as the query limit, so each page asks for at most 100 conversations after the anchor.
     */
    private val pageSize: Int = 100

    /**
     * 0 keeps the "system" conversation; any other value filters it out, both when loading and
     * when change events arrive.
     */
    private var currentMode: Int = 0

    private var requestCounter: AtomicInteger = AtomicInteger(0)

    // observer
    private val recentContactObserver = Observer<List<RecentContact>> { messages ->
        onRecentContactsChanged(messages!!)
    }

    private val userInfoObserver = Observer<List<NimUserInfo>> {
        updateContactInfo(it, null)
    }

    private val teamObserver = Observer<List<Team>> {
        updateContactInfo(null, it)
    }

    private val deletedContactObserver = Observer<RecentContact> {
        onRecentContactDeleted(it!!)
    }

    /**
     * Guards recentContacts, since paging intents and observer-triggered intents can touch the
     * list at the same time.
     */
    private val contactsLock by lazy { Mutex() }

    private fun registerObservers() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContactDeleted(deletedContactObserver, true)
        UserInfoService.addObserver(userInfoObserver)
        TeamInfoService.addObserver(teamObserver)
    }

    override fun onCleared() {
        super.onCleared()
        labels.clear()
        recentContacts.clear()
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContactDeleted(deletedContactObserver, false)
        UserInfoService.removeObserver(userInfoObserver)
        TeamInfoService.removeObserver(teamObserver)
    }

    /**
     * Loads a page of recent contacts.
     *
     * @param isFirstLoad If true, start again from the top of the list.
     */
    fun loadPage(
        isFirstLoad: Boolean = false,
        mode: Int = 0,
        filterLabel: String? = null
    ): Job = intent {
        // The last held contact is the anchor, so the next page continues after it; a first load
        // passes null to start from the top.
        val anchor = if (isFirstLoad) null else contactsLock.withLock { recentContacts.lastOrNull() }
        flow<List<RecentContact>?> {
            emit(AroundContactService.queryRecentContacts(anchor = anchor, limit = pageSize))
        }
            .onEach { it?.syncContactInfo() }
            .map { page ->
                val contacts = contactsLock.withLock {
                    currentMode = mode
                    // Clearing and adding under one lock means no change event can slip in between
                    // and be lost when a fresh load replaces the list.
                    if (isFirstLoad) recentContacts.clear()
                    if (page != null) recentContacts.addAll(page)
                    // The snapshot lets filtering and sorting run outside the lock without
                    // mutating the shared list.
                    LinkedList(recentContacts)
                }
                if (mode != 0) contacts.retainAll { it.contactId != "system" }
                contacts.sortByTime()
                contacts.moveSystemFirst()
                contacts
            }
            .catch { }
            .collect {
                // Errors are swallowed by the catch above, so a failed query emits nothing and the
                // state stays as it was.
                reduce { state.copy(it) }
            }
    }

    private suspend fun List<RecentContact>.syncContactInfo() {
        val userIds = asSequence()
            .filter { it.sessionType == SessionTypeEnum.P2P }
            .map { it.contactId }
            .filterNotNull()
            .toList()
        // User info is fetched in one batch call, while teams below are fetched one id at a time.
        if (userIds.isNotEmpty()) UserInfoService.fetchUserInfo(*userIds.toTypedArray())

        val teamIds = asSequence()
            .filter { it.sessionType == SessionTypeEnum.Team }
            .map { it.contactId }
            .filterNotNull()
            .toList()
        if (teamIds.isEmpty()) return
        teamIds.forEach { TeamInfoService.fetchTeamInfo(it) }
    }

    // Called when user or team info changed, so the list is drawn again with the new names and avatars
    private fun updateContactInfo(
        userInfoList: List<NimUserInfo>?,
        teams: List<Team>?
    ) = intent {
        // An event with both lists null or empty is ignored.
        if (userInfoList.isNullOrEmpty() && teams.isNullOrEmpty()) return@intent
        val contacts = state.contacts ?: return@intent
        // The contacts themselves are unchanged; copying them into a new list produces a new
        // state, so the list is drawn again.
        reduce { state.copy(LinkedList(contacts)) }
    }

    private fun onRecentContactsChanged(contactItems: List<RecentContact>) = intent {
        val contacts = contactsLock.withLock {
            contactItems.forEach { contactItem ->
                // replace the old entry of the same conversation
                recentContacts.removeAll { it.contactId == contactItem.contactId }
                recentContacts.add(0, contactItem)
            }
            LinkedList(recentContacts)
        }
        if (currentMode != 0) contacts.retainAll { it.contactId != "system" }
        contacts.sortByTime()
        contacts.moveSystemFirst()
        reduce { state.copy(contacts) }
    }

    private fun onRecentContactDeleted(contact: RecentContact) = intent {
        val contacts = contactsLock.withLock {
            recentContacts.removeAll { it.contactId == contact.contactId }
            LinkedList(recentContacts)
        }
        // Unlike the change path, this neither filters by mode nor sorts the copy.
        reduce { state.copy(contacts) }
    }

    // Newest conversation first
    private fun LinkedList<RecentContact>.sortByTime() {
        // Descending by time, so entries with times 300, 100, 200 end up as 300, 200, 100.
        if (size > 1) sortWith(compareByDescending { it.time })
    }

    // Keeps a single system conversation at the top of the list
    private fun LinkedList<RecentContact>.moveSystemFirst() {
        val systemContact = try {
            // first throws NoSuchElementException when there is no system entry; it becomes null,
            // and the list is left untouched.
            first { it.contactId == "system" }
        } catch (e: NoSuchElementException) {
            null
        } ?: return
        // Removes every system entry, then re-adds the first one found, so duplicates collapse to
        // one at index 0.
        removeAll { it.contactId == "system" }
        addFirst(systemContact)
    }

}
