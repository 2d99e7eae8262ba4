/*
 * Finds, in the current contact state, the contacts whose ids match the given user accounts or
 * team ids, and posts those ids as one UpdateContactInfo side effect. The matching runs on the IO
 * dispatcher; the effect is posted while collecting.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import org.orbitmvi.orbit.syntax.Syntax

// Collects the ids of recent contacts that belong to the given users and teams and posts them as a side effect.
internal suspend fun Syntax<ContactListState, ContactEffect>.ContactIdsLoader(
    userInfo: List<NimUserInfo>?,
    teams: List<Team>?,
) {
    flow {
        // A null user list gives null here, which becomes empty at the emit. distinctBy keeps one
        // id even when several state entries match.
        val normalIds = userInfo?.flatMap { user ->
            state.contacts.filter { contact -> contact.contactId == user.account }
        }?.distinctBy { it.contactId }?.map { it.contactId }

        // Team ids are matched against contactId the same way as user accounts.
        val teamIds = teams?.flatMap { team ->
            state.contacts.filter { contact -> contact.contactId == team.id }
        }?.distinctBy { it.contactId }?.map { it.contactId }

        // User ids come before team ids. If both inputs are null, an empty list is still posted.
        emit((normalIds.orEmpty() + teamIds.orEmpty()))
    }.flowOn(Dispatchers.IO).collect { ids ->
        postSideEffect(ContactEffect.UpdateContactInfo(ids))
    }
}
