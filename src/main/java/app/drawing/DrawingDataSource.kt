/*
 * Suspend contract for drawing projects and drawings: listing, deleting, annotating, saving,
 * version and storage queries. Every call except getSummary may return null, so callers must
 * handle null as a possible outcome.
 */
package app.drawing

interface DrawingDataSource {
    suspend fun getProjects(projectId: Long?): List<Map<String, Any>>?
    suspend fun deleteProjects(projectIds: List<Long>): Boolean?
    suspend fun getAllProjects(): List<Map<String, Any>>?
    suspend fun getDrawingsByProject(projectId: Long?): List<Map<String, Any>>?
    suspend fun getLatestVersion(): Long?
    suspend fun updateAnnotation(drawingId: String, annotation: String): Boolean?
    suspend fun getDrawingDetail(drawingId: String): Map<String, String>?
    suspend fun saveDrawingData(data: String): Boolean?
    suspend fun deleteDrawing(deleteDrawingData: String): Boolean?
    suspend fun getSummary(): Map<String, Any>
    /** Bytes taken by the downloaded drawings (the local download page shows them). */
    suspend fun getUsedSize(): Long?
}
