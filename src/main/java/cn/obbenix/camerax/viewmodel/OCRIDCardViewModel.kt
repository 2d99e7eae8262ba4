/*
 * Captures an ID card photo, crops it to the given rectangle on the Default dispatcher, then
 * writes it as a JPEG into an idCard cache folder on the IO dispatcher. The saved path is posted
 * through the Orbit container as a TakePictureSuccess side effect, and errors are printed, ending
 * the flow without posting one.
 */
package cn.obbenix.camerax.viewmodel

import android.content.Context
import android.graphics.Rect
import app.camera2.CameraStateIdle
import app.camera2.CaptureResult
import app.image.util.BitmapUtils
import cn.obbenix.base.BaseApp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class OCRIDCardViewModel: CameraViewModel(), ContainerHost<CameraStateIdle, CaptureResult> {
    /**
     * Starts in CameraStateIdle; the code here only posts side effects and does not change the
     * state.
     */
    override val container = container<CameraStateIdle, CaptureResult>(CameraStateIdle)

    private fun imagePathFor(origin: Int): String {
        val dir = File("${BaseApp.getApp().cacheDir.path}").resolve("idCard")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val date = System.currentTimeMillis()
        // Origin 1 yields e.g. IDCardFront_<millis>.jpg; any other value yields IDCardBack.
        val name = if (origin == 1) "IDCardFront" else "IDCardBack"
        return "${dir}/${"${name}_$date"}.jpg"
    }

    /**
     * 身份证拍照并保存
     * @param surfaceContext 裁切使用的 context
     * @param cropRect       裁切区域
     * @param origin         1：身份证正面 其他：身份证反面
     */
    fun captureAndRecognize(surfaceContext: Context, cropRect: Rect, origin: Int) = intent {
        // A failed capture is printed and swallowed here, so the flow ends empty and no success
        // effect follows.
        captureBitmap(false).catch {
            it.printStackTrace()
        }.map { bitmap ->
            val cropedBitmap = getCameraEngine().cropBitmap(surfaceContext, bitmap, cropRect) ?: throw IllegalStateException("need init cameraEngine")
            // The full frame is freed once the cropped copy exists.
            bitmap.recycle()
            BitmapUtils.rotateBitmap(-90F, cropedBitmap, false)
            return@map cropedBitmap
        }.flowOn(Dispatchers.Default)
            .map { bitmap ->
                val path = imagePathFor(origin)
                val file = File(path)
                if (!file.exists()) {
                    file.createNewFile()
                }
                BitmapUtils.saveAsJpeg(file, bitmap)
                // Only the path travels on, so the pixels are released right after saving.
                bitmap.recycle()
                return@map path
            }.flowOn(Dispatchers.IO)
            .catch { cause: Throwable ->
                cause.printStackTrace()
            }.collect {
                postSideEffect(CaptureResult.TakePictureSuccess(it))
            }
    }
}
