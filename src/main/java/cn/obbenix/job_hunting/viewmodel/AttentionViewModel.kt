/*
 * Backs a screen that lists either the teams the user follows or the workers of one team, and
 * handles following or unfollowing teams. `loadList` pages through the repository, converts each
 * page into list items, appends it to the items already in state, and writes the list and a
 * `hasMore` flag back through Orbit `reduce`. The follow actions send a `followTeam` request and
 * either flip the status of matching list items or post a `FollowChanged` side effect. Loading
 * indicators and toasts are posted as side effects, and each flow hides the loading indicator on
 * both success and failure.
 */
package cn.obbenix.job_hunting.viewmodel

import com.xwray.groupie.Group
import androidx.fragment.app.FragmentManager
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.dialog.AttentionTeamDialog
import cn.obbenix.job_hunting.items.TeamGroupItem
import cn.obbenix.job_hunting.items.getData
import cn.obbenix.job_hunting.items.WorkerCardItem
import cn.obbenix.job_hunting.pojo.JobInfo
import cn.obbenix.job_hunting.pojo.RecruitPerson
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.services.flowex.requestFlow
import intent.AttentionEffectState
import intent.AttentionState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * `pageType` 0 selects the followed-teams list and any other value selects the team's workers.
 * `teamId` is used for the worker list and for whole-team follow changes.
 */
class AttentionViewModel(
    val pageType: Int,
    val teamId: Long,
    private val fragmentManager: FragmentManager
) : BaseViewModel(), ContainerHost<AttentionState, AttentionEffectState> {

    /**
     * This is the page number of the last request, starting at 1. A refresh resets it, a load-more
     * increments it, and a failed load-more steps it back.
     */
    private var page = 1

    private val repository by lazy { JobHuntingRepository() }

    override val container =
        container<AttentionState, AttentionEffectState>(AttentionState())


    /**
     * When `isFollow` is true, a confirmation dialog runs first and its callback unfollows. With
     * no item, the request targets the constructor's `teamId` instead of a single list entry.
     */
    fun onFollowClick(isFollow: Boolean, item: TeamGroupItem? = null) {
        if (isFollow) {
            AttentionTeamDialog {
                item?.run { toggleFollow(item) } ?: setFollowAll(false)
            }.show(fragmentManager, "AttentionTeamDialog")
        } else {
            item?.run { toggleFollow(item) } ?: setFollowAll(true)
        }

    }

    /**
     * 切换关注
     */
    private fun toggleFollow(item: TeamGroupItem) = intent {
        // The loading indicator is hidden on both the `catch` path and the `collect` path.
        postSideEffect(AttentionEffectState.ShowLoading())

        requestFlow {
            // A `followStatus` of 1 means followed, so the request sends the opposite state. For
            // example, a status of 1 sends `isFollow` false.
            repository.followTeam(
                mapOf(
                    "isFollow" to (item.followStatus != 1),
                    "teamId" to item.jobInfo.getData<RecruitPerson>()?.teamId
                )
            )
        }
            .map {
                // Matching items are mutated in place, and every item whose team has the same
                // `teamId` flips its status between 1 and 0. The cast requires that the list holds
                // only `TeamGroupItem` entries, as the `pageType` 0 list does.
                val list = state.items?.toMutableList() ?: mutableListOf()
                list.forEach {
                    val groupItem = it as TeamGroupItem
                    if (groupItem.jobInfo.getData<RecruitPerson>()?.teamId == item.jobInfo
                            .getData<RecruitPerson>()?.teamId
                    ) {
                        groupItem.followStatus = if (item.followStatus != 1) 1 else 0
                    }
                }
                // A new list instance is built so that state receives a different reference even
                // though its elements were mutated.
                arrayListOf<Group>().apply {
                    addAll(list)
                }
            }
            .catch { e ->
                postSideEffect(AttentionEffectState.HideLoading())
                // Only an `ErrorResponse` produces a toast. Other errors only hide the loading
                // indicator.
                when (e) {
                    is ErrorResponse -> postSideEffect(AttentionEffectState.ShowToast(e.message ?: ""))
                    else -> null
                }
            }
            .collect {
                // This reads the status after the `map` step has run. When the item is in the
                // list, it already holds the new value, so 1 means the follow just succeeded.
                postSideEffect(AttentionEffectState.ShowToast(if (item.followStatus != 1) "已取消关注" else "关注成功"))
                postSideEffect(AttentionEffectState.HideLoading())
                // `fromFollow` marks this update as coming from a toggle rather than a load, and
                // `hasMore` is left unchanged.
                reduce {
                    state.copy(
                        items = it,
                        hasMore = state.hasMore,
                        timestamp = System.currentTimeMillis(),
                        fromFollow = true
                    )
                }
            }
    }

    /**
     * 设置所有关注或取消关注
     */
    private fun setFollowAll(isFollow: Boolean) = intent {
        postSideEffect(AttentionEffectState.ShowLoading())

        // This call changes the whole team and leaves the list alone. The view is told about the
        // change through `FollowChanged`.
        requestFlow {
            repository.followTeam(
                mapOf(
                    "isFollow" to isFollow,
                    "teamId" to teamId
                )
            )
        }
            .catch { e ->
                postSideEffect(AttentionEffectState.HideLoading())
                when (e) {
                    is ErrorResponse -> postSideEffect(AttentionEffectState.ShowToast(e.message?:""))
                    else -> null
                }
            }
            .collect {
                postSideEffect(AttentionEffectState.ShowToast(if (isFollow) "关注成功" else "已取消关注"))
                postSideEffect(AttentionEffectState.HideLoading())
                postSideEffect(AttentionEffectState.FollowChanged(isFollow))
            }
    }


    /**
     * 加载列表
     */
    fun loadList(isRefresh: Boolean = true, showLoading: Boolean = false) = intent {
        // For example, a load-more from page 2 requests page 3, and if that request fails, the
        // `catch` step resets the page to 2.
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        if (showLoading) {
            postSideEffect(AttentionEffectState.ShowLoading())
        }

        // The branches differ only in which request they make and which item type they build.
        if (pageType == 0) {
            // 我关注的组
            httpResponseFlow { repository.getFollowedTeams(page) }
                .map {
                    // Page 1 discards the old items, and later pages append to the current state
                    // list.
                    val oldList =
                        if (page == 1) mutableListOf()
                        else state.items?.toMutableList() ?: mutableListOf()

                    val listWrapper = it
                    val list = listWrapper?.list?.map { listBean ->
                        TeamGroupItem(1, JobInfo(listBean), this@AttentionViewModel)
                    } ?: emptyList()

                    oldList.addAll(list)
                    // `hasMore` is true while `totalCount` exceeds the number of items loaded so
                    // far. For example, 25 total with 20 loaded gives true, and a null wrapper
                    // counts as 0 and gives false.
                    oldList to ((listWrapper?.totalCount ?: 0) > oldList.size)
                }
                .catch { e ->
                    if (!isRefresh) page -= 1
                    postSideEffect(AttentionEffectState.HideLoading())
                    when (e) {
                        is ErrorResponse -> postSideEffect(AttentionEffectState.ShowToast(e.message?:""))
                        else -> null
                    }
                }
                .collect {
                    postSideEffect(AttentionEffectState.HideLoading())
                    // A new timestamp is set each time, so identical results still produce a
                    // distinct state.
                    reduce {
                        state.copy(
                            items = it.first,
                            hasMore = it.second,
                            timestamp = System.currentTimeMillis(),
                            fromFollow = false
                        )
                    }
                }
        } else {
            // 组的人员
            httpResponseFlow { repository.getTeamWorkers(page, teamId) }
                .map {
                    val oldList =
                        if (page == 1) mutableListOf()
                        else state.items?.toMutableList() ?: mutableListOf()

                    val listWrapper = it
                    // Worker rows are wrapped directly and have no link back to this ViewModel.
                    val list = listWrapper?.list?.map { listBean ->
                        WorkerCardItem(listBean)
                    } ?: emptyList()

                    oldList.addAll(list)
                    // This uses the same `hasMore` rule as the team list.
                    oldList to ((listWrapper?.totalCount ?: 0) > oldList.size)
                }
                .catch { e ->
                    if (!isRefresh) page -= 1
                    postSideEffect(AttentionEffectState.HideLoading())
                    when (e) {
                        is ErrorResponse -> postSideEffect(AttentionEffectState.ShowToast(e.message?:""))
                        else -> null
                    }
                }
                .collect {
                    postSideEffect(AttentionEffectState.HideLoading())
                    reduce {
                        state.copy(
                            items = it.first,
                            hasMore = it.second,
                            timestamp = System.currentTimeMillis(),
                            fromFollow = false
                        )
                    }
                }
        }
    }
}
