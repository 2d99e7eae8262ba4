/*
 * Compresses the images that PictureSelector hands over using Luban, and reports each result per
 * source through the key-value callback. On success the callback gets the compressed file path; on
 * error it gets null. Output names get a CMP_ prefix and keep the source's extension.
 */
package cn.obbenix.common.pictureselector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * PictureSelector 压缩引擎 - 使用 ImageCompressor 压缩
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener { sourceUri ->
                val extension = sourceUri.lastIndexOf(".").let {
                    // For "photo.png" the suffix is ".png"; a name with no dot gets ".jpg".
                    if (it != -1) sourceUri.substring(it) else ".jpg"
                }
                DateUtils.getCreateFileName("CMP_") + extension
            }
            .setCompressListener(CompressCallback(call))
            .launch()
    }

    private inner class CompressCallback(
        private val listener: OnKeyValueResultCallbackListener?
    ) : OnNewCompressListener {

        override fun onStart() {
            // 开始压缩
        }

        override fun onSuccess(source: String?, compressFile: File) {
            listener?.onCallback(source, compressFile.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            listener?.onCallback(source, null)
        }
    }
}
