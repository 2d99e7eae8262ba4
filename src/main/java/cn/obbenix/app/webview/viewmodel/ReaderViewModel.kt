/*
 * Opens documents for a reader screen and can export PDF pages as images. renderUrl accepts an
 * existing local absolute path or file URI, or else a remote URL. It checks the file extension
 * against a fixed list, then either returns a cached download or downloads the file into
 * cacheDir/readers/. On success it posts FileReady and stores the file in state; any failure is
 * caught in the flow and posted as OpenFailed(2). saveToImage renders the pages of a PDF through
 * pdfToBitmap and saves each one with ImageSaver, posting SaveSuccess at most once.
 */
package cn.obbenix.app.webview.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import app.permission.DownloadCallback
import app.util3.ImageSaver
import cn.obbenix.app.webview.FileCache
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.DownloadService
import cn.obbenix.services.RouteNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import cn.obbenix.app.webview.contract.ReaderContract.ReaderEffect
import cn.obbenix.app.webview.contract.ReaderContract.ReaderState
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ReaderViewModel : BaseViewModel(), ContainerHost<ReaderState, ReaderEffect> {
    /**
     * Starts from a default ReaderState, and only the success path of renderUrl changes it,
     * through withFile.
     */
    override val container = container<ReaderState, ReaderEffect>(ReaderState())

    /**
     * validateFileName lowercases the last dotted segment before comparing, so "Report.PDF"
     * passes.
     */
    private val availableExt = listOf(
        "pdf", "xls", "xlsx", "doc", "docx", "wps", "ppt", "pptx",
        "txt", "csv", "rtf", "xlsm", "epub", "chm"
    )

    /**
     * The default empty fileName is treated like null by processFileName, so the name is then
     * taken from the URL.
     */
    fun renderUrl(url: String, fileName: String? = "") = intent {
        flow {
            // A non-http(s) string naming an existing, non-empty file skips every later step, but
            // its own name must still carry an allowed extension.
            val localFile = resolveLocalFile(url)
            if (localFile != null) {
                validateFileName(localFile.name)
                emit(localFile)
                return@flow
            }

            // Reached when the string looked local but resolveLocalFile rejected it (missing, a
            // directory, empty or relative), so no download is tried.
            if (isLocalPath(url)) {
                throw IllegalArgumentException("Local file does not exist")
            }

            // Name validation and the directory-escape check run before the cache lookup, so a bad
            // name fails even for a cached URL.
            val (fileDir, processedFileNameTmp) = loadUrl(url, fileName)
            // The cache key is the whole URL string, query included.
            FileCache.get(url)?.let {
                emit(it)
                return@flow
            }

            // Loading is posted only when a real download starts, never for local or cached files.
            postSideEffect(ReaderEffect.Loading())

            // 下载，失败时重新初始化下载服务后重试一次
            var downloadFile = downloadHelper?.download(url, fileDir, processedFileNameTmp)
            // On a null result the service is reinitialised with the app context, there is a
            // one-second wait and one retry; a second null throws the message the catch block
            // matches on.
            if (downloadFile == null) {
                downloadHelper?.initDownloadService(BaseApp.getInstance())
                delay(1000)
                downloadFile = downloadHelper?.download(url, fileDir, processedFileNameTmp)
                if (downloadFile == null) {
                    throw IllegalStateException("file download failed url=$url")
                }
            }
            // The path is stored only after a successful download, so a failure is never cached.
            FileCache.put(url,downloadFile.path)

            emit(downloadFile)
        }
            // ✅ 错误处理
            .catch {
                // Matches the text of the exception thrown above, so other errors, such as
                // validation failures, leave the service alone.
                if (it.message?.contains("file download failed") == true) {
                    downloadHelper?.initDownloadService(BaseApp.getInstance())
                }

                // Every error ends here; the flow then completes without emitting, so the collect
                // block and the state change are skipped.
                postSideEffect(ReaderEffect.OpenFailed(2))
                it.printStackTrace()
            }
            // ✅ 成功
            .collect { file ->
                postSideEffect(ReaderEffect.OpenFailed(0))
                // After OpenFailed(0), FileReady is posted before the state update.
                postSideEffect(ReaderEffect.FileReady(file))
                reduce {
                    state.withFile(file)
                }
            }
    }

    /**
     * Returns the pair (directory, file name); the directory is always <cacheDir>/readers/ with a
     * trailing slash.
     */
    private fun loadUrl(url: String, fileName: String?): Pair<String, String> {
        if (url.isEmpty()) {
            throw IllegalArgumentException("URL cannot be empty")
        }
        val processedFileName = processFileName(url, fileName)
        validateFileName(processedFileName)
        val fileDir = BaseApp.getInstance().cacheDir.toString() + "/readers/"
        ensureInsideDir(fileDir, processedFileName)
        return Pair(fileDir, processedFileName)
    }

    /**
     * Canonical paths resolve ".." and symlinks: "../x.pdf" becomes <cacheDir>/x.pdf, which fails
     * the prefix check. Adding the separator also rejects a sibling folder such as ".../readers2".
     */
    private fun ensureInsideDir(dir: String, fileName: String) {
        val baseDir = File(dir).canonicalFile
        val target = File(baseDir, fileName).canonicalFile
        if (!target.path.startsWith(baseDir.path + File.separator)) {
            throw IllegalArgumentException("Invalid file name")
        }
    }

    private fun processFileName(url: String, name: String?): String {
        // 如果传入了非空的文件名，使用该文件名
        if (!name.isNullOrEmpty()) {
            return addExtensionIfMissing(name, url)
        }

        // 否则从URL中提取文件名
        return decodeUrlFileName(url)
    }

    /**
     * Any dot is taken as an extension; otherwise name "report" with URL ".../file.docx?x=1"
     * becomes "report.docx", since Uri.path drops the query.
     */
    private fun addExtensionIfMissing(name: String, url: String): String {
        return if (name.contains('.')) {
            name // 已包含扩展名，直接返回
        } else {
            // 补充URL中的扩展名
            getFileExtension(url)?.let { "$name.$it" } ?: name
        }
    }

    /**
     * getPathName has already decoded once, so this is a second decode: "%2520" becomes "%20" and
     * then a space.
     */
    private fun decodeUrlFileName(url: String): String {
        val fileName = getPathName(url)?.let {
            try {
                // 解码URL编码的文件名
                URLDecoder.decode(it, StandardCharsets.UTF_8.name())
            } catch (e: Exception) {
                it // 解码失败则使用原字符串
            }
        } ?: throw IllegalArgumentException("Invalid URL filename")
        return fileName
    }

    /**
     * Takes the text after the last dot in the last path segment: "/d/file.tar.gz" gives "gz",
     * while "/d/readme" gives null.
     */
    private fun getFileExtension(url: String): String? {
        return (Uri.parse(url).path ?: "").substringAfterLast('/')
            .substringAfterLast('.', "").takeIf { it.isNotEmpty() }
    }

    private fun getPathName(url: String): String? {
        val path = url.substringBefore('#').substringBefore('?')
        return try {
            URLDecoder.decode(path, StandardCharsets.UTF_8.name())
        } catch (e: Exception) {
            path
        }.split("/")
            .lastOrNull()?.trim()
    }

    /**
     * A name with no dot fails the size check, and a trailing dot gives an empty extension that is
     * not in the list.
     */
    private fun validateFileName(fileName: String) {
        val decoded = try {
            URLDecoder.decode(fileName, StandardCharsets.UTF_8.name())
        } catch (e: Exception) {
            fileName
        }
        val parts = decoded.split(".")
        if (parts.size < 2) {
            throw IllegalArgumentException("Missing file extension")
        }
        val ext = parts.last().lowercase(Locale.ROOT)
        if (!availableExt.contains(ext)) {
            throw IllegalArgumentException("Unsupported file type: $ext")
        }
    }

    /**
     * Called only after resolveLocalFile returned null, to tell a missing local file apart from a
     * remote URL.
     */
    private fun isLocalPath(url: String): Boolean {
        return url.startsWith('/') || url.startsWith("file://", ignoreCase = true)
    }

    private fun resolveLocalFile(url: String): File? {
        if (url.startsWith("http://", ignoreCase = true) ||
            url.startsWith("https://", ignoreCase = true)
        ) {
            return null
        }

        val rawPath = when {
            url.startsWith("file://", ignoreCase = true) ->
                Uri.parse(url).path

            else -> url
        } ?: return null

        if (rawPath.isBlank() || !rawPath.startsWith('/')) return null

        // canonicalFile can throw IOException; runCatching turns that into null.
        val file = runCatching { File(rawPath).canonicalFile }.getOrNull() ?: return null

        return when {
            !file.isFile -> null
            // An empty file counts as absent.
            file.length() <= 0L -> null
            else -> file
        }
    }

    /**
     * Looked up on first use; if it is null, every download call yields null and the flow ends
     * with the "file download failed" error.
     */
    private val downloadHelper: DownloadService? by lazy {
        RouteNavigator.getInstance().getService(DownloadService::class.java)
    }

    /**
     * Loading is posted before rendering starts; isShowSuccess keeps SaveSuccess to a single post
     * when several pages save.
     */
    fun saveToImage(context: Activity, file: File) =
        intent {
            postSideEffect(ReaderEffect.Loading())
            var isShowSuccess = false
            flow {
                val bitmaps = pdfToBitmap(context, file)
                if (bitmaps.isEmpty()) {
                    throw IllegalArgumentException("bitmaps is null ")
                }
                // Each page result is emitted as it is saved, and the flow fails only if no page
                // at all was saved.
                var anySaved = false
                bitmaps.forEach {
                    val saved = saveBitmap(it, context)
                    if (saved) anySaved = true
                    emit(saved)
                }
                if (!anySaved) {
                    throw IllegalStateException("save failed")
                }
            }.catch {
                // Rendering errors (an empty list) and saving errors both post OpenFailed(2)
                // followed by SaveFailed.
                postSideEffect(ReaderEffect.OpenFailed(2))
                // 处理错误
                postSideEffect(ReaderEffect.SaveFailed("保存失败"))
            }.collectLatest { result ->
                if (result && !isShowSuccess) {
                    // Only the first true result reaches this point; later results are ignored.
                    postSideEffect(ReaderEffect.OpenFailed(0))
                    postSideEffect(ReaderEffect.SaveSuccess())
                    isShowSuccess = true
                }
            }
        }

    /**
     * Rendering runs synchronously inside suspendCancellableCoroutine, which is resumed exactly
     * once. Any exception, for example an unreadable file or a non-PDF, is printed and turned into
     * an empty list, which saveToImage treats as a failure.
     */
    private suspend fun pdfToBitmap(context: Context, pdfFile: File): List<Bitmap> {
        return suspendCancellableCoroutine { continuation ->
            val result: List<Bitmap> = try {
                // 创建用于存储结果的Bitmap列表
                val bitmaps = mutableListOf<Bitmap>()
                // 创建PdfRenderer来打开PDF文件
                val descriptor = ParcelFileDescriptor.open(
                    pdfFile, ParcelFileDescriptor.MODE_READ_ONLY
                )
                // If the renderer cannot be built, the descriptor is closed here, because no
                // renderer exists to close it later.
                val renderer = try {
                    PdfRenderer(descriptor)
                } catch (e: Exception) {
                    descriptor.close()
                    throw e
                }

                try {
                    // 遍历PDF中的每一页
                    for (index in 0 until renderer.pageCount) {
                        // 获取当前页面
                        val page = renderer.openPage(index)
                        try {
                            // 计算渲染后的宽度和高度，按照屏幕密度缩放页面的宽度和高度
                            val width = context.resources.displayMetrics.densityDpi / 72 * page.width
                            val height = context.resources.displayMetrics.densityDpi / 72 * page.height

                            // 创建Bitmap来存储渲染后的页面图像
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                            // 创建Canvas并绘制白色背景
                            val canvas = Canvas(bitmap)
                            // The white fill gives transparent page areas an opaque background
                            // before render draws onto the bitmap.
                            canvas.drawColor(Color.WHITE) // 绘制白色背景
                            canvas.drawBitmap(bitmap, 0f, 0f, null)

                            // 渲染当前页Bitmap
                            page.render(bitmap, Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                            bitmaps.add(bitmap)
                        } finally {
                            // Each page is closed before the next one opens, since PdfRenderer
                            // allows only one open page at a time.
                            page.close()
                        }
                    }
                } finally {
                    renderer.close()
                }
                bitmaps
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            // Every page bitmap stays in memory until the caller has saved it.
            continuation.resume(result)
        }
    }

    // 保存图片到相册，成功时返回 true
    suspend fun saveBitmap(bitmap: Bitmap, context: Activity): Boolean =
        ImageSaver.saveBitmapToGallery(bitmap, context).isNotEmpty()

}
