package mvi

import cn.obbenix.home.pojo.ApplicationItem
import cn.obbenix.home.pojo.DataWrapper
import cn.obbenix.home.pojo.PendingData
import cn.obbenix.home.pojo.PendingDataV2

/**
 * The manager home screen's state (HomeV3ViewModel and its collectors). A fresh id makes a state
 * differ from the one before even when nothing else changed.
 */
data class HomeState(
    val id: Int = 0,
    /** What changed last: 1 the apps, 2 the pending list. */
    val mode: Int = 0,
    /** At most four recommended apps. */
    val apps: List<ApplicationItem> = emptyList(),
    /** The whole application list of the client. */
    val applications: List<ApplicationItem>? = null,
    /** The pending page shown; its items are changed in place when one is clicked. */
    val pendingData: DataWrapper<PendingDataV2>? = null,
    /** The pending count last fetched; kept across copies. */
    var pendingCount: Int? = null,
    val showPending: Boolean = false,
    val count: Int = 0,
    val ready: Boolean = false,
    /** The pending item to refresh next. */
    val targetIdentityCode: String? = null,
    /** The pending task a switch of team or project was made for. */
    val pendingTask: PendingData? = null,
    val isLoading: Boolean = false,
    val page: Int = 1
)
