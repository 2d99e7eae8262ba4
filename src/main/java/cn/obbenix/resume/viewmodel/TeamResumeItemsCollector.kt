/*
 * Builds the ordered resume items for one team from how the current user relates to it: as its
 * leader, as a leader or manager who joined it, or otherwise. It also posts side effects that
 * toggle the setting and apply buttons, then emits the list downstream with the TeamInfo.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import cn.obbenix.resume.pojo.TeamDetailAuthHint
import cn.obbenix.resume.pojo.TeamDetailInfo
import cn.obbenix.resume.pojo.TeamDetailOperate
import cn.obbenix.resume.pojo.TeamOwner
import cn.obbenix.resume.pojo.TeamResumeItem
import cn.obbenix.resume_services.pojo.TeamInfo
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class TeamResumeItemsCollector(
    private val collector: FlowCollector<Pair<TeamInfo,List<TeamResumeItem>>>,
    private val model: TeamResumeViewModel,
    private val intent: Syntax<TeamResumeState, DissolveState>
) : FlowCollector<TeamInfo?> {
    override suspend fun emit(value: TeamInfo?) {
        // Each error call throws IllegalStateException out of emit, so a missing user, team,
        // leader or leader personId ends collection before any item or side effect is produced.
        val personId = model.userService()?.personId?: error("need user identityId")
        val teamInfo = value?: error("teamInfo not to bu null")
        val teamLeader = teamInfo.teamLeader ?: error("teamLeader not to be null")
        val teamLeaderIdentityId = teamLeader.personId ?: error("teamLeader identityId not to be null")
        val items = mutableListOf<TeamResumeItem>()
        // Owner view needs the leader's personId to equal the user's and the user to be flagged as
        // leader; if either check fails, the else branch runs.
        if(teamLeaderIdentityId == personId && model.userService()?.isLeader == true){
            // A null isVerified adds no hint; only an explicit false does.
            if(model.userService()?.isVerified == false){
                items.add(TeamResumeItem(itemType = 0, default = TeamDetailAuthHint(), with = teamInfo))
            }
            val config = TeamOwner(
                avatarUrl = teamLeader.avatarUrl,
                realName = teamLeader.realName,
                phone = teamLeader.phone,
                birthLocation = teamLeader.birthLocation,
                idNumber = teamLeader.idNumber,
                age = teamLeader.age,
                nationId = teamLeader.nation,
                expanded = false
            )
            items.add(TeamResumeItem(2, config, teamInfo))
            val detailInfo = TeamDetailInfo(
                introduction = teamInfo.introductory,
                teamRegion = teamInfo.teamLocation,
                workCategoryName = teamInfo.teamCategory,
                teamLeaderName = teamLeader.realName,
                workerCount = teamInfo.workerCount ?:0,
                serialNo = teamInfo.serialNo,
                isManager = true
            )
            items.add(TeamResumeItem(4, detailInfo, teamInfo))
            // SettingBtn is posted only here; the other branches never post it.
            intent.postSideEffect(DissolveState.SettingBtn(true))

        } else {
            // True only for a leader or manager whose own teamId equals this team's teamId.
            val joined = (model.userService()?.isLeader == true || model.userService()?.isTeamManager == true) &&
                    model.userService()?.user?.teamId == teamInfo.teamId
            val workCategory = TeamDetailInfo(
                introduction = teamInfo.introductory,
                teamRegion = teamInfo.teamLocation,
                workCategoryName = teamInfo.teamCategory,
                teamLeaderName = teamLeader.realName,
                workerCount = teamInfo.workerCount ?:0,
                serialNo = teamInfo.serialNo,
                isManager = model.userService()?.let { it.isLeader || it.isTeamManager } == true
            )
            val config = TeamOwner(
                avatarUrl = teamLeader.avatarUrl,
                realName = teamLeader.realName,
                phone = teamLeader.phone,
                birthLocation = teamLeader.birthLocation,
                idNumber = teamLeader.idNumber,
                age = teamLeader.age,
                nationId = teamLeader.nation
            )
            if (joined){
                if(model.userService()?.isVerified == false){
                    items.add(TeamResumeItem(itemType = 0, default = TeamDetailAuthHint(), with = teamInfo))
                }
                items.add(TeamResumeItem(3, config.copy(expanded = false), teamInfo))
                items.add(TeamResumeItem(4,workCategory, teamInfo))
            } else {
                items.add(TeamResumeItem(1, workCategory, teamInfo))
                items.add(TeamResumeItem(3, config, teamInfo))
                items.add(TeamResumeItem(7, workCategory, teamInfo))
                // Reaching here with matching teamIds means the user is neither leader nor manager
                // of the team, so the operate item is added and applying stays off.
                if(model.userService()?.user?.teamId == teamInfo.teamId){
                    items.add(TeamResumeItem(5, TeamDetailOperate(), teamInfo))
                    intent.postSideEffect(DissolveState.ApplyBt(false))
                } else {
                    // Example: a missing user service gives null, which is not false, so applying
                    // is off; only a user whose isLeader is false gets ApplyBt(true).
                    if(model.userService()?.isLeader != false){
                        intent.postSideEffect(DissolveState.ApplyBt(false))
                    } else {
                        intent.postSideEffect(DissolveState.ApplyBt(true))
                    }
                }
            }
        }

        // One pair is emitted per source value, after all side effects for it have been posted.
        collector.emit(teamInfo  to items)

   }
}
