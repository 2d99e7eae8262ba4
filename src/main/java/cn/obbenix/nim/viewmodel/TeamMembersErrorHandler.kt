/*
 * Gets the collector and the error from a failed members load; its body is empty, so nothing is
 * emitted.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.nim.ui.dialog.TeamMembers
import com.netease.nimlib.sdk.team.model.TeamMember
import kotlinx.coroutines.flow.FlowCollector

internal class TeamMembersErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<Pair<List<TeamMember>?, List<TeamMembers>>>,
        error: Throwable
    ) {

    }
}
