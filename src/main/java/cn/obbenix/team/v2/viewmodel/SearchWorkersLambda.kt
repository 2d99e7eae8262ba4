/*
 * Reloads a team's worker list on the Orbit container, either as a full refresh with filter, team
 * count and sort settings or, when a search key is given, as a keyword search of the list alone.
 * Each call cancels the previous search job and starts a new one in the view model scope. That job
 * runs its requests one after another on the IO dispatcher, merges them into one checked bean,
 * stores it in state and posts a count render effect.
 */
package cn.obbenix.team.v2.viewmodel

import androidx.lifecycle.viewModelScope
import cn.obbenix.team.v2.pojo.TeamDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax
import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState

private suspend fun Syntax<WorkerManagerState, TeamWorkerEffect>.searchWorkers(
    model: WorkerManagerViewModel,
    teamId: Long?,
    searchKey: String?,
    projectId: Long?
) {
    if (searchKey == null) {
        postSideEffect(TeamWorkerEffect.ShowLoading())
    }
    // Cancelling first keeps a slower earlier request from overwriting state after a newer one.
    model.searchJob?.cancel()
    model.searchJob = model.viewModelScope.launch {
        // 获取团队人数 → 保存tagId → 获取人员列表 → 合并数据 → 渲染
        val filterBean = withContext(Dispatchers.IO) {
            if (searchKey == null) {
                model.repository.getCheckBean(teamId)
            } else {
                null
            }
        }
        // During a search this resets tagId to null.
        model.tagId = filterBean?.id

        val teamBean = withContext(Dispatchers.IO) {
            if (searchKey == null) {
                model.repository.getTeamDataCount(teamId ?: 0)
            } else {
                null
            }
        }
        val sortBean = withContext(Dispatchers.IO) {
            if (searchKey == null) {
                model.repository.getSortCheckBean(teamId)
            } else {
                null
            }
        }
        // This request runs last because it needs the filter id and sort key fetched above, and a
        // null teamId becomes 0.
        val dataListBean = withContext(Dispatchers.IO) {
            model.repository.getTeamDataList(
                teamId ?: 0,
                filterBean?.id,
                requestKey = searchKey,
                requestSort = sortBean?.key,
                projectIds = projectId?.toString()
            )
        }
        // Supervisor status picks the icon and the visibility flags; missing data gives an empty
        // worker list and no next page.
        teamBean.transmitWith(
            dataListBean,
            BiFunction { t1: TeamDataBean?, t2: TeamDataListBean? ->
                TeamManagerCheckedBean(
                    filterBean?.name ?: "全部",
                    if (t1?.isSystemManager == true) WorkerManagerConstant.VISIBLE else WorkerManagerConstant.GONE,
                    sortBean?.name ?: "任务进排序",
                    t1?.responseList ?: listOf(),
                    t1?.isSupervisor != true,
                    t2?.hasNext ?: false,
                    if (t1?.isSupervisor == true) R.drawable.m_zh_ic_list_style_switch else R.drawable.m_zh_ic_unlock,
                    if (t1?.isSupervisor == true) WorkerManagerConstant.GONE else WorkerManagerConstant.VISIBLE
                )
            },
        ).uiState({ it }, { t -> t == null })?.let {
            // 构造普通员工类
            intermediate { reduce { state.copy(teamCheckedBean = it, workerList = it.workerList) } }
            // 填充数数据
            postSideEffect(TeamWorkerEffect.RenderCount(it))
        }
    }
}
