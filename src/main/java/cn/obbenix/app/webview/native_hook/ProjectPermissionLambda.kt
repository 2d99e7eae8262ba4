/*
 * Deletes the given projects through the drawing data source; null means no source was available.
 */
package cn.obbenix.app.webview.native_hook

internal class ProjectPermissionLambda(
    private val model: AxzNativeModel,
    private val projectIds: List<Long>
) {

    suspend operator fun invoke(): Boolean? =
        model.drawingDataSource()?.deleteProjects(projectIds)
}
