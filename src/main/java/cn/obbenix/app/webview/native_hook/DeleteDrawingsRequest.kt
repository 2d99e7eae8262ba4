/*
 * Serializes deleteDrawings to JSON and hands it to the model's drawing data source.
 */
package cn.obbenix.app.webview.native_hook

import json.JsonHolder

internal class DeleteDrawingsRequest(
    private val model: AxzNativeModel,
    private val deleteDrawings: Any?,
) {
    suspend operator fun invoke(): Boolean? {
        // Returns null without serializing when the model has no data source.
        val source = model.drawingDataSource() ?: return null
        val providerBody = JsonHolder.moshi
            .adapter<Any>(Any::class.java)
            .lenient()
            .toJson(deleteDrawings)
        return source.deleteDrawing(providerBody)
    }
}
