/*
 * Runs the detail-loading step inside an Orbit intent. The flow resolves the detail from the state
 * and the selected project, and the collector reduces it into the state and refreshes the UI.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.PublishProjectData
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class LoadLabourDetailIntent(
    private val data: PublishProjectData?,
    private val model: PublishLabourViewModel,
) {
    suspend fun Syntax<LabourPublishState, LabourPublishEffect>.invoke() {
        LabourDetailFlow(this, data)
            .flow()
            .collect(
                LabourDetailCollector(this, model, data)
            )
    }
}
