/*
 * Saves each incoming bitmap as a JPEG at a path supplied by the view model, then passes that path
 * downstream.
 */
package cn.obbenix.camerax.viewmodel

import android.graphics.Bitmap

import app.image.util.BitmapUtils

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

class FileSavingCollector(
    private val downstream: FlowCollector<String>,
    private val model: WatermarkCameraViewModel
) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        val newPath = model.getCameraFilePath()
        val file = File(newPath)
        if (!file.exists()) file.createNewFile()
        BitmapUtils.saveAsJpeg(file, value)
        // The bitmap is recycled after saving, so upstream code must not reuse it.
        value.recycle()
        downstream.emit(newPath)
    }
}
