/*
 * Drives a task form through an Orbit container: network intents fill the unit, task and project
 * lists in TaskFormState, and other intents read that state back. The range loaders must run
 * before loadWorkContents or loadAttendProjects, since those only filter lists already in state
 * and send the selected items to the UI as side effects. Loading, toast and empty-view events are
 * posted around each request so the UI can mirror its progress.
 */
package cn.obbenix.book_keeping.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.book_keeping.pojo.RecommendUnit
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.bookkeeping.ui.TaskEvent
import app.bookkeeping.ui.TaskFormState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.bookkeeping.BookKeepingRepository

class TaskViewModel : BaseViewModel(), ContainerHost<TaskFormState, TaskEvent> {

    override val container = container<TaskFormState, TaskEvent>(TaskFormState())


    private val api by lazy { BookKeepingRepository() }

    fun loadRecommendUnits() = intent {
        // Each unit returned is wrapped as unselected; a null response stays null, and a failure
        // is only printed, leaving unitList unchanged.
        httpResponseFlow { api.getQueryConstants("UNIT") }
            .map { list -> list?.map { RecommendUnit(it, false) }?.toMutableList() }
            .catch { e -> e.printStackTrace() }
            .collect {
                reduce { state.copy(unitList = it) }
            }
    }

    fun loadWorkContents() = intent {
        // Picks the items whose select flag is set; if taskList was never loaded, the event
        // carries null.
        flow { emit(state.taskList?.filter { it.select }?.toMutableList()) }
            .catch { e -> e.printStackTrace() }
            .collect { postSideEffect(TaskEvent.SelectTaskData(it)) }
    }

    fun loadAttendProjects() = intent {
        flow { emit(state.projectList?.filter { it.select }?.toMutableList()) }
            .catch { e -> e.printStackTrace() }
            .collect { postSideEffect(TaskEvent.SelectProjectData(it)) }
    }

    fun loadWorkContentsInRange(beginTime: Long?, endTime: Long?) = intent {
        postSideEffect(TaskEvent.ShowLoading())
        // Zero counts as no bound, so a beginTime of 0 sends null while 1700 sends 1700; endTime
        // follows the same rule.
        val begin = if (beginTime == 0L) null else beginTime
        val end = if ((endTime == 0L)) null else endTime
        httpResponseFlow { api.getWorkContents(begin, end) }
            .catch { e ->
                postSideEffect(TaskEvent.HiddenLoading())
                if (e is ErrorResponse) {
                    e.message?.let { postSideEffect(TaskEvent.Toast(it)) }
                }
                postSideEffect(TaskEvent.ShowEmptyView(true))
            }
            .collect {
                // Only an empty list shows the empty view; a null result does not, yet it still
                // clears taskList.
                if (it?.isEmpty() == true) postSideEffect(TaskEvent.ShowEmptyView(true))
                postSideEffect(TaskEvent.HiddenLoading())
                reduce { state.copy(taskList = it?.toMutableList()) }
            }

    }

    /**
     * Mirrors loadWorkContentsInRange but fills projectList, which loadAttendProjects filters.
     */
    fun loadAttendProjectsInRange(beginTime: Long?, endTime: Long?) = intent {
        postSideEffect(TaskEvent.ShowLoading())
        val begin = if (beginTime == 0L) null else beginTime
        val end = if ((endTime == 0L)) null else endTime
        httpResponseFlow { api.getAttendProjects(begin, end) }
            .catch { e ->
                postSideEffect(TaskEvent.HiddenLoading())
                if (e is ErrorResponse) {
                    e.message?.let { postSideEffect(TaskEvent.Toast(it)) }
                }
                postSideEffect(TaskEvent.ShowEmptyView(true))
            }
            .collect {
                if (it?.isEmpty() == true) postSideEffect(TaskEvent.ShowEmptyView(true))
                postSideEffect(TaskEvent.HiddenLoading())
                reduce { state.copy(projectList = it?.toMutableList()) }
            }
    }

    fun submitTask(any: Any) = intent {
        postSideEffect(TaskEvent.ShowLoading())
        httpResponseFlow { api.saveWorkContent(any) }
            .catch { e ->
                e.printStackTrace()
                postSideEffect(TaskEvent.HiddenLoading())
                if (e is ErrorResponse) {
                    e.message?.let { postSideEffect(TaskEvent.Toast(it)) }
                }
            }
            .collect {
                postSideEffect(TaskEvent.HiddenLoading())
                // Success is reported with 0L whatever the response holds; failures post no empty
                // view.
                postSideEffect(TaskEvent.AddTaskSuccess(0L))
            }
    }
}
