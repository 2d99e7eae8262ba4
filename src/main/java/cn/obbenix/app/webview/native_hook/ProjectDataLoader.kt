/*
 * Loads project maps for a possibly null projectId from the model's drawing data source, returning
 * null when that source is absent.
 */
package cn.obbenix.app.webview.native_hook

class ProjectDataLoader(
    private val model: AxzNativeModel,
    private val projectId: Long?,
) {
    suspend operator fun invoke(): List<Map<String, Any?>>? {
        val drawingDataSource = model.drawingDataSource() ?: return null
        return drawingDataSource.loadProjects(projectId)
    }
}
