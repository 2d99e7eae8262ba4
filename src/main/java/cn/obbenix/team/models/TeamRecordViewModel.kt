/*
 * Holds the join check result, team detail, status text and loading flag as LiveData; unlike its
 * sibling view models, it creates its TeamRepository when the view model itself is built.
 */
package cn.obbenix.team.models

import androidx.lifecycle.MutableLiveData
import cn.obbenix.team.v2.repositories.TeamRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.team.pojo.CheckJoinTeam
import cn.obbenix.team.pojo.TeamDetail

class TeamRecordViewModel: BaseViewModel() {
    var enabled = true
    val helper = TeamRepository()
    val checkResult = MutableLiveData<CheckJoinTeam>()
    val teamDetail = MutableLiveData<TeamDetail>()
    /**
     * Starts with the waiting-for-team-confirmation message until code replaces it.
     */
    var statusText = MutableLiveData("等待班组确认")
    val isLoading = MutableLiveData(false)

}
