/*
 * Uploads a local image to the given OSS path and returns the resulting URL, or null.
 */
package cn.obbenix.app.webview.native_hook

internal class UploadImageLambda(
    private val model: AxzNativeModel,
    private val imgPath: String,
    private val ossPath: String
) {
    suspend operator fun invoke(): String? {
        return try {
            model.ossEngineService()?.upload(imgPath, ossPath)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
