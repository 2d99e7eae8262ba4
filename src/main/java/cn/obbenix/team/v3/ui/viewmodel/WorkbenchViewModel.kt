package cn.obbenix.team.v3.ui.viewmodel

import android.content.Context
import android.view.View
import app.team.TeamRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.team.v3.pojo.MicoApp
import cn.obbenix.team.v3.pojo.OneClickProcessResult
import cn.obbenix.team.v3.pojo.PendingUrlData
import cn.obbenix.team.v3.pojo.TYPE_SPECIAL
import cn.obbenix.team.v3.pojo.TaskAction
import cn.obbenix.team.v3.pojo.TaskItemBean
import cn.obbenix.team.v3.pojo.WorkerPendingData
import cn.obbenix.team.v3.pojo.WorkerPendingWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import logging.Logger
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import team.state.ProcessState
import team.state.WorkbenchState
import java.util.concurrent.atomic.AtomicInteger

/**
 * The workbench tab's view model (WorkbenchFragment, and WorkerHomeFragment for the simple worker
 * style). Each intent runs its request through the request, flow, error handler and collector
 * classes of this package.
 */
class WorkbenchViewModel : BaseViewModel(), ContainerHost<WorkbenchState, ProcessState> {

    override val container: Container<WorkbenchState, ProcessState> = container(WorkbenchState())

    val teamRepository: TeamRepository by lazy { TeamRepository() }

    /** The repository of the workbench cards (micro apps, advertising, task finishing). */
    fun getWorkbenchRepository(): TeamRepository = teamRepository

    /** Whether the amounts of the income card are shown; toggled by its eye icon. */
    var incomeShow = false
        private set

    /** The pending list's page, and the page size of the last request. */
    val pageCounter = AtomicInteger(1)
    var pageSize = 20
        private set

    /** Set before a load that shows the loading dialog until it ends. */
    private var showLoading = false

    fun updatePageSize(size: Int) {
        pageSize = size
    }

    fun setLoading(loading: Boolean) {
        showLoading = loading
    }

    /** Clears the whole state (the worker home page's pull to refresh). */
    fun reset() = intent {
        pageCounter.set(1)
        reduce { WorkbenchState() }
    }

    /** Clears what every showing of the page reloads: the tasks and the weather card's data. */
    fun resetData() = intent {
        reduce { state.copy(task = null, homeNewData = null) }
    }

    /**
     * The worker home page: [isRefresh] reloads the cards and the first page of pending items,
     * otherwise the next page follows; [forceRefresh] reloads the pending items shown so far.
     */
    fun loadWorkbench(isRefresh: Boolean = true, forceRefresh: Boolean = false) {
        if (isRefresh && !forceRefresh) {
            refreshWeather()
            loadMicoApps(compact = true)
        }
        loadPending(isUpdate = forceRefresh, isRefresh = isRefresh)
    }

    private fun loadPending(isUpdate: Boolean, isRefresh: Boolean) = intent {
        val loading = showLoading
        showLoading = false
        val source: Flow<WorkerPendingWrapper?> = httpResponseFlow(PendingTodoRequest(this@WorkbenchViewModel, isUpdate, this, isRefresh)::invoke)
        PendingTodoFlow(source, this@WorkbenchViewModel, this)
            .onStart { if (loading) postSideEffect(ProcessState.ShowLoading()) }
            .catch(PendingTodoErrorHandler(this)::invoke)
            .onCompletion { if (loading) postSideEffect(ProcessState.HiddenLoadingState()) }
            .collect(PendingTodoStateReducer(this))
    }

    /** The micro apps and the community advertising card. */
    fun loadProjects() {
        loadMicoApps(compact = false)
        intent {
            HomeDataMappingFlow(httpResponseFlow(LoadAdvertisingRequest(this@WorkbenchViewModel)::invoke))
                .catch(LoadHomeDataErrorHandler()::invoke)
                .collect(HomeDataCollector(this))
        }
    }

    private fun loadMicoApps(compact: Boolean) = intent {
        val source: Flow<List<MicoApp>?> = httpResponseFlow(LoadMicoAppsRequest(this@WorkbenchViewModel)::invoke)
        ChunkedTodoFlow(source, compact)
            .catch(MicoAppsErrorHandler()::invoke)
            .collect(MicoAppsCollector(this))
    }

    /** The home card data: weather and projects, payments, notices, to-dos, market and banners. */
    fun refreshWeather() = intent {
        PaymentIncomeFlow(httpResponseFlow(HomeDataFetcher(this@WorkbenchViewModel)), this@WorkbenchViewModel)
            .catch(HomeDataErrorHandler()::invoke)
            .collect(HomeDataReducer(this))
    }

    fun loadTasks() = intent {
        TaskDiffFlow(httpResponseFlow(TaskRequest(this@WorkbenchViewModel)::invoke))
            .catch(TaskErrorHandler()::invoke)
            .collect(TaskStateReducer(this))
    }

    fun refreshTasks() {
        loadTasks()
    }

    fun toggleIncomeVisibility() = intent {
        incomeShow = !incomeShow
        reduce {
            val data = state.homeNewData
            state.copy(homeNewData = data?.copy(payments = data.payments?.copy(isIncomeShow = incomeShow)))
        }
    }

    /** A task with a time window (a special task) shows its countdown. */
    fun shouldShowCountdown(item: TaskItemBean): Boolean =
        item.type == TYPE_SPECIAL && (item.taskTime ?: 0L) > 0L

    /**
     * The task button: 1 = go and do it, 2 = sign in, 3 = collect the credit, 0 = nothing to do
     * (done, or outside the task's time), with the action its tap runs.
     */
    fun getTaskAction(item: TaskItemBean): Pair<Int, ((Context, TaskItemBean) -> Job)?>? {
        if (item.taskStatus != null && item.taskStatus != TASK_STARTED) return 0 to null
        return when (item.userStatus) {
            USER_UNFINISHED -> if (item.sceneCode == SCENE_SIGN) 2 to SignTaskRef(this) else 1 to DoTaskRef(this)
            USER_UNCLAIMED -> 3 to ObtainCoinRef(this)
            else -> 0 to null
        }
    }

    /** Opens the task's page (a page-view task counts as done on the way). */
    fun doTask(context: Context, item: TaskItemBean): Job = intent {
        HandleTaskClick(item, this@WorkbenchViewModel, context)(this)
    }

    /** Collects a finished task's credit. */
    fun obtainCoin(context: Context, item: TaskItemBean): Job = intent {
        val source: Flow<TaskAction?> = httpResponseFlow(TaskActionRequest(this, item, this@WorkbenchViewModel))
            .catch(TaskActionErrorHandler(this)::invoke)
        TaskActionFlow(source, this@WorkbenchViewModel).collect(TaskActionCollector(this))
    }

    /** Signs in for the day's sign-in task. */
    fun sign(context: Context, item: TaskItemBean): Job = intent {
        postSideEffect(ProcessState.ShowLoading())
        TaskItemIntentLambda(item, this@WorkbenchViewModel)(this)
    }

    suspend fun sendAction(item: TaskItemBean): TaskAction? =
        teamRepository.signTask(mapOf("taskId" to (item.taskId ?: 0L), "sceneCode" to (item.sceneCode ?: ""))).get()

    /** A pending item's one-tap accept (1) or withdraw (2). */
    fun handleAutoAction(type: Int, item: WorkerPendingData, urlObj: PendingUrlData) = intent {
        val source: Flow<OneClickProcessResult?> = httpResponseFlow(OneClickRequestLambda(type, item, this@WorkbenchViewModel)::invoke)
        source.onStart(LoadingStartLambda(this)::invoke)
            .catch(ErrorHandlerLambda(this)::invoke)
            .collect(OneClickResultCollector(this, urlObj, item))
    }

    /** The "entry permission" banner was tapped: its card may change, so the home data reloads. */
    fun onEntryPermissionClick() {
        refreshWeather()
    }

    /** The "entry permission" banner at [index] of the flipper is shown. */
    fun bindBannerExposure(view: View, index: Int) {
        Logger.info("WorkbenchViewModel", "entryPermission banner $index shown: ${view.isShown}")
    }

    companion object {
        const val TASK_STARTED = "START"
        const val USER_UNFINISHED = "UNFINISHED"
        const val USER_UNCLAIMED = "UNCLAIMED"
        const val SCENE_SIGN = "SIGN"
    }
}
