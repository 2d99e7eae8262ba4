/*
 * Captures a camera frame, crops it to the scan frame, saves it as a JPEG in the app cache and
 * posts the file path as a side effect. Cropping runs on the Default dispatcher and file writing
 * on IO. Errors before collect are printed and end the run, so nothing is posted on failure.
 */
package cn.obbenix.camerax.viewmodel

import android.content.Context
import android.graphics.Rect
import app.camera2.CameraStateIdle
import app.camera2.CaptureResult
import app.image.util.BitmapUtils
import cn.obbenix.base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import java.io.File

class OCRBankCardViewModel : CameraViewModel(), ContainerHost<CameraStateIdle, CaptureResult> {
    /**
     * The state stays CameraStateIdle here, so results reach the view only through CaptureResult
     * side effects.
     */
    override val container = container<CameraStateIdle, CaptureResult>(CameraStateIdle)

    /**
     * 识别银行卡，裁剪后返回一个图片文件
     * @param context
     * @param cropRect 扫描框壳子的Rect，用于计算裁剪大小
     */
    fun recognizeBankCard(context: Context, cropRect: Rect) = intent {
        captureBitmap(false)
            .catch { it.printStackTrace() }
            .map {
                // A null crop becomes an exception, which the later catch prints, so no path is
                // posted.
                val cropped = getCameraEngine().cropBitmap(context, it, cropRect)
                    ?: throw  IllegalStateException("need init cameraEngine")
                // 裁剪后原图不再使用，释放内存
                it.recycle()
                cropped
            }.flowOn(Dispatchers.Default)
            .map { bitmap ->
                val filePath = getTempImagePath()
                val fileTemp = File(filePath)
                //todo ,文件已经存在的如何处理，是否返回成功
                if (!fileTemp.exists()) {
                    fileTemp.createNewFile()
                }
                BitmapUtils.saveAsJpeg(fileTemp, bitmap)
                // The bitmap is recycled only after saveAsJpeg returns, since writing needs its
                // pixels.
                bitmap.recycle()
                filePath
            }
            .flowOn(Dispatchers.IO)
            .catch { it.printStackTrace() }
            .collect {
                postSideEffect(CaptureResult.TakePictureSuccess(it))
            }
    }

    private fun getTempImagePath(): String {
        val fileTempDir = File(BaseApp.getApp().cacheDir.path)
        val fileTemp = File("$fileTempDir/bankcard")
        if (!fileTemp.exists()) {
            fileTemp.mkdir()
        }
        // The millisecond timestamp makes each file name distinct, unless two captures fall in the
        // same millisecond.
        val timestamp = System.currentTimeMillis()
        val filePath = "$fileTemp/bankTemp_$timestamp.jpg"

        return filePath
    }

}
