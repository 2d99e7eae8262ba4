package app.camera2

/**
 * The camera screens' state before anything is captured (OCR and face view models start from it).
 */
data object CameraStateIdle
