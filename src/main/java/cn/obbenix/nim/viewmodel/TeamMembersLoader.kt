/*
 * Builds the entries for a team's members. It waits for the view model, then loads the members,
 * gives each one except the current account a display name and an uppercase initial, and sorts the
 * entries by initial. It then moves the creator to the front and puts an "all" entry before
 * everything. The view model's member list and these entries are emitted together as a pair.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import app.util.PinyinHelper
import cn.obbenix.nim.sdk.team.TeamRepository
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.nim.ui.dialog.TeamMembers
import com.netease.nimlib.sdk.team.model.TeamMember
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import java.util.Locale

internal class TeamMembersLoader(
    private val viewModel: NimMessageViewModel,
    private val syntaxContext: Syntax<ChatRoomState, ChatEvent>,
) {

    suspend operator fun invoke(collector: FlowCollector<Pair<List<TeamMember>?, List<TeamMembers>>>) {
        viewModel.awaitReady()
        // Members already in state are used even when the list is empty; a null fetch becomes an
        // empty list.
        val members = syntaxContext.state.teamMembers ?: TeamRepository.fetchMembers(viewModel.sessionId).orEmpty()
        viewModel.setTeamMembers(members)

        // 获取群成员列表
        val listMember = mutableListOf<TeamMembers>()
        viewModel.getTeamMembers()?.forEach { teamMember: TeamMember ->
            val userInfo = UserRepository.getUserInfo(teamMember.account)
            var tempName = teamMember.teamNick
            // A team nickname takes priority, and an empty one falls back to the user's name, or
            // to an empty string.
            if (tempName.isEmpty()) {
                tempName = userInfo?.name.orEmpty()
            }
            // Only the first character is converted to pinyin, and its first letter is
            // upper-cased. For example, pinyin "zhang" gives "Z". Locale.ROOT keeps the case
            // mapping the same on every device locale.
            var token = if (tempName.isNotEmpty()) PinyinHelper.toPinyin(tempName.substring(0, 1)) else ""
            token = if (token.isNotEmpty()) {
                token.substring(0, 1)
                    .uppercase(
                        Locale.ROOT
                    )
            } else {
                ""
            }
            if (teamMember.account != viewModel.currentAccount) {
                listMember.add(
                    TeamMembers(
                        teamMember.account,
                        tempName,
                        token
                    )
                )
            }
        }

        val listCopy = listMember.sortedWith(TeamMembersComparator()).toMutableList()
        val team = TeamRepository.queryTeam(viewModel.sessionId)
        if (team != null) {
            val owner = listCopy.firstOrNull { member ->
                member.account == team.creator
            }
            if (owner != null) {
                listCopy.remove(owner)
                // The creator's sorted entry is replaced at index 0 by one with an empty letter
                // and isOwner set.
                listCopy.add(0, TeamMembers(owner.account, owner.name, "", isOwner = true))
            }
        }
        // The count excludes the current account; for example, 5 members including yourself gives
        // 4.
        listCopy.add(0, TeamMembers(isOwner = false, isAll = true, count = listMember.size))
        collector.emit(viewModel.getTeamMembers() to listCopy)
    }
}
