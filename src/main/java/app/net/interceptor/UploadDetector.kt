package app.net.interceptor

import okhttp3.MultipartBody
import okhttp3.Request

/**
 * 统一的文件上传检测逻辑。
 */
object UploadDetector {

    /**
     * 判定 [request] 是否为文件上传。
     *
     * 规则（优先级由高到低）：
     * 1. `body is MultipartBody` → 是
     * 2. `contentType().type` ∈ `{image, video, audio, multipart}` → 是
     * 3. `contentType().subtype` ∈ `{octet-stream, pdf, zip}` → 是
     * 4. 请求头含 `Content-Disposition: filename=` → 是（即使 MIME 是 JSON）
     * 5. body 大小 > 1 MB → 是
     */
    fun isFileUpload(request: Request): Boolean {
        val body = request.body ?: return false

        if (body is MultipartBody) return true

        val contentType = body.contentType()
        if (contentType != null) {
            val type = contentType.type.lowercase()
            val subtype = contentType.subtype.lowercase()
            val fileTypes = setOf("image", "video", "audio", "multipart")
            if (fileTypes.contains(type)) return true

            val fileSubTypes = setOf("octet-stream", "pdf", "zip")
            if (fileSubTypes.contains(subtype)) return true
        }

        // Content-Disposition 含 filename= 即认为是文件上传
        if (request.header("Content-Disposition")?.contains("filename=", ignoreCase = true) == true) {
            return true
        }

        // 大体积 fallback：>1MB 视为大文件
        val size = runCatching { body.contentLength() }.getOrDefault(-1L)
        if (size > 1024 * 1024) return true

        return false
    }
}
