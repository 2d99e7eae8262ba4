/*
 * Declares CameraState as a singleton data object with no fields.
 */
package app.camera2

data object CameraState
