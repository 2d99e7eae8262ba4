/*
 * Builds a one-shot flow that works out which detail to publish from the current state's detail
 * and the selected project.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.PublishProjectData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class LabourDetailFlow(
    private val intent: Syntax<LabourPublishState, LabourPublishEffect>,
    private val data: PublishProjectData?,
) {
    fun flow(): Flow<LabourDetailBean?> = flow {
        val bean = intent.state.echData
        // This clears projectId on the object held in the state itself, not on a copy.
        bean?.projectId = null

        // Reuse the current detail if present, merged with the selected project
        val resolved = when {
            // With neither a bean nor data, the flow emits null.
            bean == null -> data?.transformLabourData()
            data == null -> bean.clearProjectInfo()
            else -> bean.applyPublishData(data)
        }
        emit(resolved)
    }
}
