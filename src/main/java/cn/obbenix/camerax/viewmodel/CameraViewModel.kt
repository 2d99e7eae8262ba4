package cn.obbenix.camerax.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import cn.obbenix.camerax.CameraEngine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * Base of the camera screens' view models: the shared CameraEngine and one picture taken with it.
 */
open class CameraViewModel : ViewModel() {

    fun getCameraEngine(): CameraEngine = CameraEngine.getInstance()

    /** One picture from the engine's ImageCapture, mirrored when flip is true. */
    fun captureBitmap(flip: Boolean): Flow<Bitmap> = flow { emit(getCameraEngine().takePicture(flip)) }.filterNotNull()
}
