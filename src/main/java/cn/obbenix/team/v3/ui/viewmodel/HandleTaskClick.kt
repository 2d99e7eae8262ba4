/*
 * Handles a tapped workbench task: it may first report completion to the repository, then opens
 * the first supported link through AppRouter. Reporting finishes, or fails silently, before any
 * navigation starts, so a slow request delays the jump.
 */
package cn.obbenix.team.v3.ui.viewmodel

import android.content.Context
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.team.v3.pojo.TaskItemBean
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.router.AppRouter
import team.state.ProcessState
import team.state.WorkbenchState

/**
 * 处理任务项点击事件：
 * - 当 sceneCode 为 "PAGE_VIEW" 时，调用 finishTask
 * - 若存在业务跳转链接，则通过路由打开链接
 */
internal class HandleTaskClick(
    private val item: TaskItemBean,
    private val viewModel: WorkbenchViewModel,
    private val context: Context
) {
    suspend operator fun invoke(syntax: Syntax<WorkbenchState, ProcessState>) {
        if (item.sceneCode == "PAGE_VIEW") {
            // The flow is collected right here, so this call waits until it completes. The empty
            // catch drops any error, so the link lookup below always runs.
            requestFlow {
                viewModel.getWorkbenchRepository().finishTask(
                    mapOf(
                        "sceneCode" to item.sceneCode,
                        "taskId" to item.taskId
                    )
                )
            }.catch {  }.collect { }
        }
        // Takes the first non-null entry whose type is Android, H5 or wx_applet. If no entry
        // matches, or its link is null, nothing is opened.
        val jumpLink = item.taskBtnLinkVos?.firstOrNull {
            it?.type == "Android"
                    || it?.type == "H5"
                    || it?.type == "wx_applet"
        }?.link
        jumpLink?.also {
            AppRouter.get().navigateFromContext(
                context,
                it
            )
        }
    }
}
