package cn.obbenix.resume.contract

import cn.obbenix.resume.pojo.TempTask

/**
 * The task list screen's (TeamTaskListActivity) state and effects.
 */
interface TeamTaskContract {

    /**
     * datas defaults to an empty list and is never null, only possibly empty.
     */
    data class TeamResumeState(
        val datas: List<TempTask> = emptyList()
    )

    sealed class TeamResumeEffect {
        data object ShowLoading : TeamResumeEffect()

        data object HiddenLoading : TeamResumeEffect()
    }
}
