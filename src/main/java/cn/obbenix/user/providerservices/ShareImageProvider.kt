/*
 * Turns a share request, given as a parameter map, into either a share dialog or a WeChat share.
 * The map is serialized to JSON with Moshi: toShar passes that JSON to ShardDialog, while
 * toWechatShare parses it into ShareData, loads the image with Coil, builds a webpage, image or
 * mini-program message and sends it through the WeChat API when the flow is collected. For
 * non-image shares, the loaded image is read back from Coil's disk cache, compressed with Luban
 * and scaled to fit a box before it becomes the thumbnail. Errors in the flow are shown as a toast
 * and reported as false through the callback.
 */
package cn.obbenix.user.providerservices

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentManager

import json.JsonHolder

import app.ext.dpToPx
import app.ext.showAppToast

import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.ext.ShareApi
import cn.obbenix.user.ui.dialog.ShardDialog
import cn.obbenix.user_services.services.UserSharService

import coil.request.ImageRequest
import coil.request.ImageResult

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import java.io.Closeable
import java.io.File
import java.io.IOException

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import model.ShareData

class ShareImageProvider : UserSharService {

    /**
     * Looked up on first use of apiEnvType; if it is null, every apiHost check below is false and
     * the release type is chosen.
     */
    private val repositoryService: AppRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    /**
     * 环境类型
     */
    private val apiEnvType: Int by lazy {
        // Order matters: "dev" is checked first, so a host containing both "dev" and "test" maps
        // to the test type, and a host with none of the substrings maps to release.
        when {
            repositoryService?.apiHost?.contains("dev") == true -> WXMiniProgramObject.MINIPROGRAM_TYPE_TEST
            repositoryService?.apiHost?.contains("test") == true || repositoryService?.apiHost?.contains("pre") == true -> WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
            else -> WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        }
    }

    /**
     * A null isShowReport becomes false and a null id becomes 0; params reach the dialog as one
     * lenient JSON string.
     */
    override fun toShar(
        fragmentManager: FragmentManager,
        params: Map<String, Any>,
        onNext: (() -> Unit)?,
        isShowReport: Boolean?,
        id: Long?
    ) {
        ShardDialog.newInstance(
            JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(params),
            isShowReport ?: false,
            id ?: 0L,
            onNext
        ).show(fragmentManager, "ShardDialog")
    }

    /**
     * Behaves like the five-argument overload with the report option off and id 0.
     */
    override fun toShar(
        fragmentManager: FragmentManager,
        params: Map<String, Any>,
        onNext: (() -> Unit)?
    ) {
        ShardDialog.newInstance(JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(params), false, 0L, onNext)
            .show(fragmentManager, "ShardDialog")
    }

    /**
     * 微信分享
     */
    @Throws(IOException::class)
    override suspend fun toWechatShare(
        activity: AppCompatActivity,
        params: Map<String, Any>,
        onCallBack: (Boolean) -> Unit
    ) {
        // Maps params into ShareData by a JSON round trip; if parsing yields null, the method
        // returns without calling onCallBack.
        val data: ShareData = JsonHolder.moshi.adapter(ShareData::class.java).lenient()
            .fromJson(JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(params)) ?: return
        val iwxapi = ShareApi.create(activity, activity).api

        // 创建一个处理并发送分享请求的事件流
        val shareFlow = flow {
            // 检查是否安装了微信
            if (!iwxapi.isWXAppInstalled) {
                // 如果没有安装微信，抛出异常
                throw IllegalStateException("您没有安装微信")
            }

            // A missing image URL or a null bitmap ends the flow without emitting, so neither
            // sendReq nor onCallBack runs.
            val imageUrl = data.imageUrl ?: return@flow
            val imageData: Bitmap = loadBitmap(imageUrl, activity, data.type) ?: return@flow

            // 根据分享类型构建消息
            val msg = when (data.type) {
                "webpage" -> buildWebpageMessage(data)
                "image" -> buildImageMessage(imageData)
                else -> buildMiniProgramMessage(data)
            }

            // 如果分享类型不是图片，设置缩略图
            if (data.type != "image") {
                // Only webpage and mini-program messages get a thumbnail; an image message already
                // carries the bitmap as its payload.
                msg.setThumbImage(imageData)
            }

            // 构建发送消息请求
            val req = SendMessageToWX.Req().apply {
                // Image shares use the "img" transaction, and other types reuse their type string.
                transaction = if (data.type == "image") "img" else data.type
                message = msg
                // Any scene other than "session" goes to the timeline.
                scene =
                    if (data.scene == "session") SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            }

            // 发射请求和位图
            emit(req to imageData)
        }
            .flowOn(Dispatchers.Default) // 在默认调度器上执行流操作
            .catch { exception ->
                // 处理异常并显示错误消息
                showAppToast(exception.message.toString())
                // Runs for exceptions thrown upstream, such as WeChat not being installed or an
                // image load failure, and reports false once.
                onCallBack(false) // 分享失败回调
            }

        // 开始收集流并发送请求
        shareFlow.collect { (req, _) ->
            val sendReq = iwxapi.sendReq(req)
            Log.e("TAG", "toWechatShare: " + sendReq)
            // The callback receives the boolean returned by sendReq.
            onCallBack(sendReq)
        }

    }

    /**
     * 构建小程序消息
     */
    private fun buildMiniProgramMessage(share: ShareData): WXMediaMessage {
        // The mini-program type follows apiEnvType, the page path is share.link, and userName
        // falls back to a fixed value when ShareData has none.
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = "https://www.share.example/"
            miniprogramType = apiEnvType
            userName = share.userName ?: "YOUR_MINI_PROGRAM_ID"
            path = share.link
        }

        return WXMediaMessage(miniProgramObj).apply {
            title = share.title
            description = share.description
        }
    }

    /**
     * 构建网页消息
     */
    private fun buildWebpageMessage(share: ShareData): WXMediaMessage {
        val webpageObj = WXWebpageObject().apply {
            webpageUrl = share.link
        }

        return WXMediaMessage(webpageObj).apply {
            title = share.title
            description = share.description
        }
    }

    /**
     * 构建图片消息
     */
    private fun buildImageMessage(imageData: Bitmap): WXMediaMessage {
        return WXMediaMessage(WXImageObject(imageData))
    }

    /**
     * 缩放这个图片尺寸
     *
     * @param bitmapOrg 原图
     * @param newWidth  新图的宽
     * @param newHeight 新图的高
     * @return new Bitmap
     */
    fun scaleBitmap(bitmapOrg: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // Fits the bitmap inside newWidth × newHeight while keeping its aspect ratio, and scales
        // up as well as down.
        var origin: Bitmap = bitmapOrg
        val width = origin.width
        val height = origin.height
        var targetWidth = newWidth
        var targetHeight = newHeight
        // A zero dimension is returned unchanged so the ratio never divides by zero.
        if (width == 0 || height == 0) {
            return origin
        }
        val ratio = width.toFloat() / height.toFloat()
        // Example: a 1000×500 image (ratio 2) in an 80×80 box gives 80 > 160, which is false, so
        // the height becomes 80/2 = 40 and the result is 80×40.
        if (newWidth.toFloat() > newHeight * ratio) {
            targetWidth = (newHeight * ratio).toInt()
        } else {
            targetHeight = (newWidth / ratio).toInt()
        }
        // When the size already matches, the same instance is returned rather than a copy.
        if (targetWidth == width && targetHeight == height) {
            return origin
        }
        val scaleWidth = targetWidth.toFloat() / width
        val scaleHeight = targetHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // Applies the scale matrix with filtering to produce a new bitmap.
        origin = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true)
        return origin
    }

    /**
     * 加载图片
     */
    private suspend fun loadBitmap(path: String, context: Context, type: String): Bitmap? {
        // Hardware bitmaps are disabled so the drawable converts to a software Bitmap that Matrix
        // scaling can read.
        val request =
            ImageRequest.Builder(context).data(path).allowConversionToBitmap(true).allowHardware(false)
                .build()
        val loader = coil.Coil.imageLoader(context)
        val result = loader.execute(request)

        // Image shares return the full loaded image without compression or scaling.
        if (type == "image") {
            return result.drawable?.toBitmap()
        }

        // Depends on the first load having stored the URL in Coil's disk cache, since
        // downloadToFile reads it from there.
        val outFile = downloadToFile(result)
        val newRequest =
            request
                .newBuilder(context)
                .data(outFile)
                .build()

        // Reloads the compressed file with the same request settings.
        val newLoadResult =  loader.execute(newRequest).drawable
        if (newLoadResult != null) {
            val bitmap = newLoadResult.toBitmap()
            return if (type == "webpage") {
                // Webpage thumbnails fit an 80dp square, and mini-program thumbnails fit
                // 250×200dp.
                this.scaleBitmap(bitmap,
                    80.dpToPx(BaseApp.appCtx).toInt(),
                    80.dpToPx(BaseApp.appCtx).toInt())
            } else {
                this.scaleBitmap(bitmap,
                    250.dpToPx(BaseApp.appCtx).toInt(),
                    200.dpToPx(BaseApp.appCtx).toInt())
            }
        }

        // Returned when the reload produced no drawable, which makes the caller end its flow
        // silently.
        return null
    }

    /**
     * 从磁盘缓存取出图片并压缩为文件
     */
    private suspend fun downloadToFile(imageResult: ImageResult): File {
        // Declared outside the suspending block so that the finally clause can close it.
        var snapshot: Closeable? = null
        return try {
            suspendCancellableCoroutine<File> {
            // The disk cache is keyed by the request data as a string, so a request whose data is
            // not a String fails here.
            val imagePath = imageResult.request.data as? String
            if (imagePath == null) {
                it.resumeWithException(IllegalArgumentException("$imagePath can not be empty"))
                return@suspendCancellableCoroutine
            }

            val cacheSnapshot =
                coil.Coil.imageLoader(BaseApp.appCtx)
                    .diskCache
                    ?.get(imagePath)
            snapshot = cacheSnapshot
            // Fails if there is no disk cache, no cache entry for the key, or no data file.
            var filePath = cacheSnapshot?.data?.toFile()

            if (filePath == null) {
                it.resumeWithException(IllegalArgumentException("$imagePath loaded failed"))
                return@suspendCancellableCoroutine
            }
            // Luban compresses asynchronously, and FileLoadCallback resumes this coroutine with
            // the compressed file or the error.
            Luban.with(imageResult.request.context)
                .load(filePath)
                .setCompressListener(
                    FileLoadCallback(it)
                ).launch()
            }
        } finally {
            // Runs only after the coroutine has resumed, so the cache snapshot stays open while
            // Luban reads the file.
            snapshot?.close()
        }
    }

    /**
     * Bridges Luban's callbacks to the suspended coroutine; the index argument is ignored.
     */
    private class FileLoadCallback(val continuation: CancellableContinuation<File>) :
        OnCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(index: Int, compressFile: File) {
            continuation.resumeWith(Result.success(compressFile))
        }

        override fun onError(index: Int, e: Throwable) {
            continuation.resumeWith(Result.failure(e))
        }
    }

}
