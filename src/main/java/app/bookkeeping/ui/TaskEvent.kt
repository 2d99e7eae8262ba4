/*
 * Closed set of task-screen events covering loading, the id of an added task, query results,
 * toasts and empty-view visibility.
 */
package app.bookkeeping.ui

import cn.obbenix.book_keeping.pojo.AttendProjectData
import cn.obbenix.book_keeping.pojo.WorkContentData

sealed class TaskEvent{
    data class HiddenLoading(val status: Int = 0): TaskEvent()

    data class ShowLoading(val message: String? = null): TaskEvent()  //显示

    data class AddTaskSuccess(val id: Long): TaskEvent()

    /**
     * List payloads default to null, so a null list stays distinct from an empty result.
     */
    data class SelectTaskData(val selectData: MutableList<WorkContentData>? = null): TaskEvent()

    data class SelectProjectData(val projectList: MutableList<AttendProjectData>? = null): TaskEvent()

    data class Toast(val message: String) : TaskEvent() //提示

    data class ShowEmptyView(val data: Boolean) : TaskEvent()
}
