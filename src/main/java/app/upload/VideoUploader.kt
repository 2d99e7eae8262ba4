package app.upload

import com.ss.bduploader.BDVideoInfo
import com.ss.bduploader.BDVideoUploader
import com.ss.bduploader.BDVideoUploaderListener
import logging.Logger
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Uploads a local video with BDVideoUploader and suspends until the upload finishes. upload sets
 * the credentials, the storage space and a generated remote file name, then calls uploadVideo.
 * uploadVideo installs VideoUploadListener, ties coroutine cancellation to closing the uploader
 * and starts it. The listener reports progress on notify code 1. It resumes with an UploadBean on
 * codes 0 and 50, and with an IOException on any other code, closing the uploader after either
 * outcome.
 */
object VideoUploader {
    suspend fun upload(
        path: String,
        sessionToken: String,
        accessKey: String,
        secretKey: String,
        spaceName: String? = null,
        folderName: String = "community",
        onProgress: ((Long) -> Unit)? = null,
    ): UploadBean {
        val bdVideoUploader = BDVideoUploader().apply {
            setPathName(path)
            setTopAccessKey(accessKey) // accessKey
            setTopSecretKey(secretKey) // secretKey
            setTopSessionToken(sessionToken) // sessionToken
            setSpaceName(spaceName ?: "example-space") // 存储空间名

            // 格式：目录 + '/' + '2' + token + '.' + 后缀字符串
            val extension = path.substringAfterLast('.', "")
            val id = UUID.randomUUID()?.toString()?.replace("-", "") ?: System.currentTimeMillis()
            setFileName(
                "$folderName${File.separator}2$id.${extension.ifEmpty { "mp4" }}"
            )
        }
        return uploadVideo(bdVideoUploader, onProgress)
    }

    suspend fun uploadVideo(
        bdVideoUploader: BDVideoUploader,
        onProgress: ((Long) -> Unit)?,
    ) = suspendCancellableCoroutine<UploadBean> { continuation ->
        bdVideoUploader.setListener(VideoUploadListener(continuation, onProgress, bdVideoUploader))
        continuation.invokeOnCancellation { bdVideoUploader.close() }
        bdVideoUploader.start()
    }

    private class VideoUploadListener(
        private val continuation: CancellableContinuation<UploadBean>,
        private val onProgress: ((Long) -> Unit)?,
        private val bdVideoUploader: BDVideoUploader,
    ) : BDVideoUploaderListener {
        override fun onNotify(what: Int, parameter: Long, info: BDVideoInfo) {
            when (what) {
                0, 50 -> {
                    var width = "1080"
                    var height = "1920"
                    // The default size stays when the media info is empty or its JSON cannot be
                    // parsed. If Width is read but Height is missing, the width is kept and only
                    // the height stays at 1920.
                    if (!info.mVideoMediaInfo.isNullOrEmpty()) {
                        try {
                            val json = JSONObject(info.mVideoMediaInfo)
                            width = json.getString("Width") // 宽
                            height = json.getString("Height") // 高
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                    val uploadBean = UploadBean(
                        videoId = info.mVideoId,
                        coverUri = info.mCoverUri,
                        tosKey = info.mTosKey,
                        widthOrHeight = "${width}x$height", // 视频WidthXHeight
                    )
                    Logger.info("VideoUploadUtil devLog success vid=${info.mVideoId} cover=${info.mCoverUri} tosKey=${info.mTosKey} wh=${width}x${height}")
                    continuation.resume(uploadBean)
                    bdVideoUploader.close()
                }

                1 -> {
                    // The parameter is passed through unchanged.
                    onProgress?.invoke(parameter)
                }

                else -> {
                    // The uploader's error message is only logged, and the caller always receives
                    // the same fixed IOException text.
                    val e = info.mErrorMsg
                    Logger.info("VideoUploadUtil devLog onNotify what=$what parameter=$parameter info=$info e=$e")
                    continuation.resumeWithException(
                        IOException("发布失败，请检查网络后重试")
                    )
                    bdVideoUploader.close()
                }
            }
        }

        override fun videoUploadCheckNetState(errorCode: Int, tryCount: Int): Int {
            Logger.debug("VideoUploadUtil CheckNetState errorCode=$errorCode tryCount=$tryCount")
            // This always returns 1, whatever the error code and try count are.
            return 1
        }

        override fun onLog(what: Int, code: Int, info: String?) {
            Logger.debug("VideoUploadUtil onLog what=$what code=$code info=$info")
        }

        override fun getStringFromExtern(key: Int): String {
            return ""
        }

        override fun onUploadVideoStage(stage: Int, value: Long) {
            Logger.debug("VideoUploadUtil onUploadVideoStage p0=$stage p1=$value")
        }
    }
}
