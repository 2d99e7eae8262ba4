/*
 * Receives a rotation step in degrees and the focus point between two fingers.
 */
package app.ui.view

interface RotationListener {
    fun onRotate(degrees: Float, focusX: Float, focusY: Float)
}
