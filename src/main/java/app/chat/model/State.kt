/*
 * Bundles a chat screen's messages, recent contacts, team members and team into one value.
 */
package app.chat.model

import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.session.IMMessageImpl

import java.util.LinkedList

/**
 * copy() reuses the same mutable LinkedList, so in-place changes to messages also appear in
 * earlier copies.
 */
data class State(
    val messages: LinkedList<IMMessageImpl> = LinkedList(),
    val recentContacts: List<RecentContact>? = null,
    val teamMembers: List<TeamMember>? = null,
    val teamInfo: Team? = null,
)
