/*
 * Wraps a drawing annotation lookup as a suspend function that asks the model's drawing data
 * source, giving null when no source exists.
 */
package cn.obbenix.app.webview.native_hook

/**
 * Handle drawing service query.
 */
private class DrawingAnnotationQuery(
    private val model: AxzNativeModel,
    private val drawingId: String,
    private val annotation: String
) : suspend () -> Boolean? {
    override suspend fun invoke(): Boolean? {
        return model.drawingDataSource()?.queryAnnotation(drawingId, annotation)
    }
}
