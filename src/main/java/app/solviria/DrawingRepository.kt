/*
 * Stores and looks up DrawingData records in Realm, scoping most queries to the current user's
 * personId when a user service is available. Writes run inside writeBlocking transactions, whose
 * MutableRealm is handed to the private helpers, while reads query the lazily opened Realm
 * directly. The two token-lookup methods delete every record they match in the same transaction
 * that reads it. Saving merges into an existing record found by viewToken and personId, or else
 * stamps the user's personId on the new object and copies it in.
 */
package app.solviria

import cn.obbenix.common.solviria.db.DrawingData
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * 图纸Token管理
 */
object DrawingRepository {
    /**
     * Resolved once on first use and may be null; most queries then fall back to forms that ignore
     * personId.
     */
    val userService by lazy { loadUserService() }

    /**
     * Opened on first access and shared by every public method; nothing here closes it.
     */
    val database by lazy {
        provideDatabase()
    }

    // ====================== 私有方法 ======================

    /**
     * 加载用户服务
     */
    private fun loadUserService() = RouteNavigator.getInstance().getService(UserManagerService::class.java)

    /**
     * 提供数据库访问能力
     */
    private fun provideDatabase() = DrawingDatabaseProvider.getDatabase()

    /**
     * 插入或更新图纸信息
     */
    private fun upsertDrawing(drawing: DrawingData, scope: MutableRealm): DrawingData {
        val userId = userService?.personId
        // userId is passed even when null, unlike the find and has helpers, which switch to a
        // query without personId in that case.
        val existing = scope.query(DrawingData::class, "viewToken = $0 AND personId = $1", drawing.viewToken, userId).first().find()

        // Only non-null fields of the incoming drawing overwrite the stored record, so a null
        // never clears stored data. For example, an incoming drawing with only downloadState set
        // changes just that field.
        return if (existing != null) {
            // 更新逻辑
            drawing.projectId?.let { existing.projectId = it }
            drawing.projectName?.let { existing.projectName = it }
            drawing.workspaceId?.let { existing.workspaceId = it }
            drawing.workspaceName?.let { existing.workspaceName = it }
            drawing.downloadState?.let { existing.downloadState = it }
            drawing.totalByteLength?.let { existing.totalByteLength = it }
            drawing.tokenOriginalData?.let { existing.tokenOriginalData = it }
            drawing.drawingOriginalDatas?.let { existing.drawingOriginalDatas = it }
            scope.copyToRealm(existing, UpdatePolicy.ALL)
        } else {
            // A new record always takes the current user's personId, replacing whatever the caller
            // set, and gets null when there is no user service.
            drawing.personId = userService?.personId
            scope.copyToRealm(drawing, UpdatePolicy.ALL)
        }
    }

    /**
     * 根据viewToken更新图纸
     */
    private fun upsertDrawingWithToken(drawing: DrawingData, drawingFrame: String, scope: MutableRealm): DrawingData {
        val userId = userService?.personId
        val existing = scope.query(DrawingData::class, "viewToken = $0 AND personId = $1", drawing.viewToken, userId).first().find()

        // For an existing record only drawingOriginalDatas is replaced, and all other fields of
        // the incoming drawing are ignored.
        return if (existing != null) {
            // 更新逻辑
            existing.drawingOriginalDatas = drawingFrame
            scope.copyToRealm(existing, UpdatePolicy.ALL)
        } else {
            drawing.personId = userService?.personId
            scope.copyToRealm(drawing, UpdatePolicy.ALL)
        }
    }

    /**
     * 查询指定项目下的图纸token列表，并删除查到的记录
     */
    private fun findTokensByProjectId(projectId: Long, scope: MutableRealm): List<String> {
        val userId = userService?.personId
        // Without a userId the query matches every user's records, so the deletion below spans all
        // users too.
        val results = if (userId == null) {
            scope.query(DrawingData::class, "projectId = $0", projectId).find()
        } else {
            scope.query(DrawingData::class, "projectId = $0 AND personId = $1", projectId, userId).find()
        }
        // Tokens are copied out before the delete, because deleted objects can no longer be read.
        return results.map { it.viewToken }.also { scope.delete(results) }
    }

    /**
     * 查询指定图纸token，并删除查到的记录
     */
    private fun findTokensByViewToken(viewToken: String, scope: MutableRealm): List<String> {
        val userId = userService?.personId
        val results = if (userId == null) {
            scope.query(DrawingData::class, "viewToken = $0", viewToken).find()
        } else {
            scope.query(DrawingData::class, "viewToken = $0 and personId = $1", viewToken, userId).find()
        }
        // The list repeats the requested viewToken once per deleted record and is empty when
        // nothing matched.
        return results.map { it.viewToken }.also { scope.delete(results) }
    }

    // ====================== 公共API ======================

    /**
     * 根据项目ID获取图纸token列表（同时删除对应记录）
     */
    suspend fun getTokensByProject(projectId: Long) = database.writeBlocking {
        // writeBlocking blocks the caller until the transaction commits and returns the block's
        // token list.
        findTokensByProjectId(projectId, this)
    }

    /**
     * 根据viewToken获取图纸token列表（同时删除对应记录）
     */
    suspend fun getTokensByViewToken(token: String) = database.writeBlocking {
        findTokensByViewToken(token, this)
    }

    /**
     * 检查图纸是否存在
     */
    suspend fun hasDrawing(token: String, isAll: Boolean = false): Boolean {
        val userId = userService?.personId
        // isAll ignores the user, so a record with this token saved by any user counts.
        return if (userId == null || isAll) {
            database.query(DrawingData::class, "viewToken = $0", token).count().find() > 0
        } else {
            database.query(DrawingData::class, "viewToken = $0 and personId = $1", token, userId).count().find() > 0
        }
    }

    /**
     * 根据图纸token查询图纸信息
     */
    suspend fun findDrawingByToken(token: String): DrawingData? {
        val userId = userService?.personId
        return if (userId == null) {
            // first() yields null when nothing matches; with several matches, no order is set.
            database.query(DrawingData::class, "viewToken = $0", token).first().find()
        } else {
            database.query(DrawingData::class, "viewToken = $0 and personId = $1", token, userId).first().find()
        }
    }

    /**
     * 获取所有图纸信息
     */
    suspend fun getAllDrawings() = userService?.let { userService ->
        database.query(DrawingData::class, "personId = $0", userService.personId).find()
    } ?: database.query(DrawingData::class, "TRUEPREDICATE").find()

    /**
     * 根据项目ID获取指定项目的图纸
     */
    suspend fun getDrawingsByProject(projectId: Long?) = projectId?.let {
        // A null projectId falls back to getAllDrawings; otherwise the query is scoped to the
        // user's personId only when a user service exists.
        userService?.let { userService ->
            database.query(DrawingData::class, "projectId = $0 AND personId = $1", it, userService.personId).find()
        } ?: database.query(DrawingData::class, "projectId = $0", it).find()
    } ?: getAllDrawings()

    /**
     * 插入或更新图纸对象
     */
    suspend fun saveDrawing(drawing: DrawingData) = database.writeBlocking {
        // Returns the DrawingData the upsert copied into the transaction.
        upsertDrawing(drawing, this)
    }

    /**
     * 根据viewToken刷新图纸
     */
    suspend fun saveDrawingWithToken(drawing: DrawingData, drawingFrame: String) = database.writeBlocking {
        upsertDrawingWithToken(drawing, drawingFrame, this)
    }
}
