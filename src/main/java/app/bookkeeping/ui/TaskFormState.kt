/*
 * Immutable form state holding task, project and unit lists; each defaults to null, so
 * TaskFormState() starts with nothing set.
 */
package app.bookkeeping.ui

import cn.obbenix.book_keeping.pojo.AttendProjectData
import cn.obbenix.book_keeping.pojo.RecommendUnit
import cn.obbenix.book_keeping.pojo.WorkContentData

data class TaskFormState(
    val taskList: MutableList<WorkContentData>? = null,
    val projectList: MutableList<AttendProjectData>? = null,
    val unitList: MutableList<RecommendUnit>? = null
)
