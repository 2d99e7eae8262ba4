package team.state

import cn.obbenix.team.v3.pojo.HomeNewData
import cn.obbenix.team.v3.pojo.MicoApp
import cn.obbenix.team.v3.pojo.TaskBean
import cn.obbenix.team.v3.pojo.WorkbenchHomeData
import cn.obbenix.team.v3.pojo.WorkerPendingData

/**
 * The workbench screens' state (WorkbenchFragment, WorkerHomeFragment), filled by the collectors
 * of cn.obbenix.team.v3.ui.viewmodel.
 */
data class WorkbenchState(
    /** The community advertising card (itemType 1, itemData = the advertising list). */
    val homeData: WorkbenchHomeData? = null,
    /** Weather and projects, payments, notices, to-do groups, market banners, tag and banners. */
    val homeNewData: HomeNewData? = null,
    /** The micro apps, in rows of 4 (compact) or 8. */
    val micoApps: List<List<MicoApp>>? = null,
    val task: TaskBean? = null,
    /** The worker's pending items loaded so far, and the server's count of uncompleted ones. */
    val todos: List<WorkerPendingData>? = null,
    val todoUncompletedCount: Int = 0,
    /** True when the last page was full, so another page may follow. */
    val hasMore: Boolean = false,
    val updatedAt: Long = 0L,
)
