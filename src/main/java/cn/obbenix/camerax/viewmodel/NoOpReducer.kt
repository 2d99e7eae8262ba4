/*
 * An Orbit intent body whose reduce leaves the state unchanged and posts no side effect.
 */
package cn.obbenix.camerax.viewmodel

import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Intent body that does nothing.
 */
class NoOpReducer {

    suspend fun reduce(context: Syntax<CameraConfigState, CameraUiEvent>) {
    }

}
