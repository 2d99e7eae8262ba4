/*
 * Builds a flow for one pending item and collects it into the Orbit context. A positive terminal
 * ID that differs from the workspace project_id (0 if unavailable) takes the SwitchIdentityFlow,
 * ProjectInfoFlow and DataFlow chain; any other item goes straight through EmitDataFlow.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.PendingData
import cn.obbenix.services.flowex.simpleFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 执行加载待办数据的具体动作
 */
internal class LoadPendingDataAction(
    private val data: PendingData,
    private val model: HomeV3ViewModel
) {

    suspend operator fun invoke(context: Syntax<HomeState, HomeSideEffect>) {
        val currentTerminalId = data.terminalId
        val mainFlow = when {
            // 终端 ID 有效且与当前项目 ID（无则为 0）不一致
            currentTerminalId != null && currentTerminalId > 0 && currentTerminalId != (projectManagerOf(model)?.getWorkspaceId("project_id") ?: 0L) -> {
                val switchFlow = SwitchIdentityFlow(data, model).simpleFlow()

                val buildIntentFlow = ProjectInfoFlow(switchFlow, data, model)

                buildIntentFlow.flatMapMerge(transform = DataFlow(model, data))
            }
            else -> flow(EmitDataFlow(data))
        }
        // catch only sees upstream failures; an exception thrown inside IntentCollector is not
        // passed to ErrorHandler.
        mainFlow.catch(ErrorHandler(context)).collect(IntentCollector(context))
    }

}
