/*
 * Looks up info for one drawing through the model's drawing data source, returning null when no
 * source exists.
 */
package cn.obbenix.app.webview.native_hook

internal class FetchDrawingInfo(
    private val model: AxzNativeModel,
    private val drawingId: String,
) {
    suspend operator fun invoke(): Map<String, String>? {
        val source = model.drawingDataSource() ?: return null
        return source.fetchInfo(drawingId)
    }
}
