/*
 * Pushes every received watermark, including null, into the Orbit store through reduce, so the
 * CameraConfigState copy differs from the current state only in its waterMark.
 */
package cn.obbenix.camerax.viewmodel

import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal class SelectTemplateMarkCollector(
    val store: Syntax<CameraConfigState, CameraUiEvent>
) : FlowCollector<WaterMark?> {

    /**
     * Builds the next state from the reducer's current one, so each emit sees any state reduced
     * before it.
     */
    private fun applyMark(
        mark: WaterMark?,
        reducer: IntentContext<CameraConfigState>
    ): CameraConfigState =
        reducer.state.copy(waterMark = mark)

    override suspend fun emit(value: WaterMark?) = updateMark(value)

    // reduces the current state with the new watermark
    private suspend fun updateMark(mark: WaterMark?) = store.reduce { applyMark(mark, this) }

}
