/*
 * Captures a camera bitmap, crops it to a circle at the given scale, saves it as a JPEG in the
 * cache's face folder and posts the file path as a side effect through the Orbit container.
 * Cropping runs on Dispatchers.Default and saving on Dispatchers.IO. A failure in either stage is
 * printed and ends the flow, so no side effect is posted.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.base.BaseApp
import app.camera2.CameraStateIdle
import app.camera2.CaptureResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.image.util.BitmapUtils

class TakeFaceViewModel : CameraViewModel(), ContainerHost<CameraStateIdle, CaptureResult> {

    override val container: Container<CameraStateIdle, CaptureResult> =
        container(CameraStateIdle)

    fun scaleFace(scale: Float) = intent {

        val flow = captureBitmap(false)
            .catch { it.printStackTrace() }
            .map { bitmap ->
                getCameraEngine().circleCrop(bitmap, scale)?.also {
                    // The full frame is released once the cropped copy exists.
                    bitmap.recycle()
                } ?: throw IllegalStateException("need init cameraEngine")
            }
            .flowOn(Dispatchers.Default)
            .map {
                createTempFilePath().also { path ->
                    val file = File(path)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    BitmapUtils.saveAsJpeg(file, it)
                    // The cropped bitmap is released after saving, and the flow emits the path
                    // instead of the bitmap.
                    it.recycle()
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { it.printStackTrace() }

        flow.collect {
            postSideEffect(CaptureResult.TakePictureSuccess(it))
        }
    }

    private fun createTempFilePath(): String {
        val dir = File(BaseApp.getInstance().cacheDir.path)
        val dirFace = File("$dir/face")
        if (!dirFace.exists()) {
            dirFace.mkdir()
        }
        // The millisecond timestamp gives each capture its own file name.
        return "$dirFace/faceTemp_${System.currentTimeMillis()}.jpg"
    }
}
