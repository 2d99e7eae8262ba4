package cn.obbenix.app.webview.native_hook

/**
 * The drawing module's data as the page abilities read it (registered as a service by the module
 * that holds the drawings; none in this program, so the drawing abilities answer empty).
 */
interface DrawingDataSource {
    suspend fun summary(): Map<String, Any?>?

    suspend fun deleteDrawing(body: String): Boolean

    suspend fun queryAnnotation(drawingId: String, annotation: String): Boolean

    suspend fun fetchInfo(drawingId: String): Map<String, String>?

    suspend fun fetchProjects(projectId: Long?): List<Map<String, Any>>?

    suspend fun loadProjects(projectId: Long?): List<Map<String, Any?>>?

    suspend fun loadList(): List<Map<String, Any?>>?

    suspend fun deleteProjects(projectIds: List<Long>): Boolean

    suspend fun saveDrawings(json: String): Boolean
}
