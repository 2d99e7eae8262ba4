package drawing

import androidx.annotation.Keep

/**
 * The drawings cached on the device for offline viewing (Realm store + files), as the pages and the
 * H5 drawing viewer use them. Written from its implementation DrawingRepositoryServiceImpl.
 */
@Keep
interface DrawingRepositoryService {
    /** Bytes the cached drawing files take. */
    suspend fun getTotalCacheSize(): Long

    /** The device's storage and network state, for the viewer. */
    suspend fun getSummary(): Map<String, Any>?

    /** The cached drawings grouped by workspace and project. */
    suspend fun getWorkspaceDrawings(): List<Map<String, Any>>

    /** The download state of each drawing of [projectId]. */
    suspend fun getProjectDrawings(projectId: Long?): List<Map<String, Any?>>

    suspend fun getCacheDrawings(projectId: Long?): List<Map<String, Any?>>

    /** Stores the drawings described by [data] (JSON) and downloads their files. */
    suspend fun addOrUpdateDrawings(data: String): Boolean

    suspend fun saveAnnotation(drawingId: String, annotation: String): Boolean

    suspend fun getAnnotation(drawingId: String): Map<String, String?>

    /** Deletes the drawings named by [deleteDrawingData] (JSON: viewToken, drawingIds). */
    suspend fun deleteDrawing(deleteDrawingData: String): Boolean

    /** Deletes the cached drawings of the projects the user can no longer see. */
    suspend fun deleteProjects(projectIds: List<Long>): Boolean
}
