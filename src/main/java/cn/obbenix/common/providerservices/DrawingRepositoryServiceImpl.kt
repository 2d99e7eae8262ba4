/*
 * Serves drawing-cache queries and edits by forwarding each suspend call to the solviria
 * DownloadManager object and returning its result unchanged. Only the project-drawings lookup does
 * extra work. It switches to Dispatchers.IO and makes sure Realm is started first, using the same
 * probe as CommonComponentInitServiceImpl.
 */
package cn.obbenix.common.providerservices

import androidx.startup.AppInitializer
import drawing.DrawingRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.common.solviria.DownloadManager
import io.realm.kotlin.internal.RealmInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Thin DrawingRepositoryService adapter over the solviria DownloadManager singleton. Except for
 * getProjectDrawings, calls run on the caller's coroutine context.
 */
class DrawingRepositoryServiceImpl : DrawingRepositoryService {

    override suspend fun getTotalCacheSize(): Long {
        return DownloadManager.getInstance().calculateTotalCacheSize()
    }

    override suspend fun getSummary(): Map<String, Any>? {
        return DownloadManager.getInstance().getDeviceInfo()
    }

    override suspend fun getWorkspaceDrawings(): List<Map<String, Any>> {
        return DownloadManager.getInstance().getWorkspaceDrawings()
    }

    /**
     * A null projectId is handed to getDrawingStatuses as is.
     */
    override suspend fun getProjectDrawings(projectId: Long?): List<Map<String, Any?>> {
        // Both the Realm probe and the status query run on the IO dispatcher, so starting Realm
        // for the first time does not occupy the caller's thread.
        return withContext(Dispatchers.IO) {
            // Falls back to initializing Realm through AppInitializer when it is not ready yet
            try {
                // If this throws, Realm is started here, which guarantees it is started before
                // getDrawingStatuses runs.
                RealmInitializer.filesDir
            } catch (e: Exception) {
                AppInitializer.getInstance(BaseApp.getApp()).initializeComponent(RealmInitializer::class.java)
            }
            DownloadManager.getInstance().getDrawingStatuses(projectId)
        }
    }

    /**
     * This method does no Realm check, so it runs with whatever Realm state already exists.
     */
    override suspend fun getCacheDrawings(projectId: Long?): List<Map<String, Any?>> {
        return DownloadManager.getInstance().getCacheDrawings(projectId)
    }

    /**
     * The string is passed on as is, and any parsing of it happens in DownloadManager.
     */
    override suspend fun addOrUpdateDrawings(data: String): Boolean {
        return DownloadManager.getInstance().addOrUpdateDrawings(data)
    }

    override suspend fun saveAnnotation(drawingId: String, annotation: String): Boolean {
        return DownloadManager.getInstance().saveAnnotation(drawingId, annotation)
    }

    /**
     * Returns DownloadManager's map directly, and its values may be null.
     */
    override suspend fun getAnnotation(drawingId: String): Map<String, String?> {
        return DownloadManager.getInstance().getAnnotation(drawingId)
    }

    override suspend fun deleteDrawing(deleteDrawingData: String): Boolean {
        return DownloadManager.getInstance().deleteDrawingData(deleteDrawingData)
    }

    override suspend fun deleteProjects(projectIds: List<Long>): Boolean {
        return DownloadManager.getInstance().cacheProjectDrawings(projectIds)
    }
}
