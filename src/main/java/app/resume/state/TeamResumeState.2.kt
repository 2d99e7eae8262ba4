package app.resume.state

import cn.obbenix.resume.pojo.TempTask

/**
 * datas defaults to an empty list and is never null, only possibly empty.
 */
data class TeamResumeState(
    val datas: List<TempTask> = emptyList()
)
