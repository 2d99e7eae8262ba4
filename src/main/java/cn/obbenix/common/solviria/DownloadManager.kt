/*
 * Keeps one shared manager that turns JSON drawing descriptions into per-file download tasks,
 * downloads them through a bounded queue and records finished drawings in the repository.
 * saveDrawingData splits a drawing into FileTasks, registers them as one DrawingTask keyed by
 * viewToken and sends them into an unlimited channel. A single loop coroutine drains that channel,
 * and the semaphore lets at most three files download at once. As each file ends,
 * handleViewTokenFinished checks whether all files of its token are done, then either saves the
 * drawing and shows a success notice or marks it failed; the download service is stopped once no
 * token is left. drawingDataCache holds both in-flight drawings and repository rows, and the
 * status, deletion and size queries read from it.
 */
package cn.obbenix.common.solviria

import app.activity.ActivityStack
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.webkit.URLUtil
import cn.obbenix.base.BaseApp
import cn.obbenix.common.solviria.db.DrawingData
import cn.obbenix.common.solviria.pojo.DeleteDrawingData
import cn.obbenix.common.solviria.pojo.DownloadState
import cn.obbenix.common.solviria.pojo.DrawingTask
import cn.obbenix.common.solviria.pojo.FileTask
import cn.obbenix.common.solviria.pojo.FileType
import cn.obbenix.common.utils.CacheFileUtils
import cn.obbenix.resources.R
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user_services.services.UserManagerService
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder
import logging.Logger
import app.util.NetworkMonitor
import app.solviria.DrawingRepository
import app.router.AppRouter
import app.snackbar.showSnackbar
import app.util.ToastUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * 下载管理器
 */
@NBSInstrumented
class DownloadManager private constructor() {
    /**
     * Keyed by viewToken. In-flight drawings have their state set to FAILED or COMPLETED here, and
     * rows loaded by the query methods are added as COMPLETED only when their token is absent.
     */
    private val drawingDataCache by lazy { ConcurrentHashMap<String, DrawingData>() }
    private val scope by lazy { CoroutineScope(Dispatchers.IO + SupervisorJob()) }
    /**
     * The loop acquires a permit before launching each file job, and the job's completion handler
     * releases it, so a fourth task waits in the channel until one of three running files ends.
     */
    private val downloadSemaphore by lazy { Semaphore(3) }
    /**
     * Unlimited capacity means send never waits for room, so queueing all files of a drawing never
     * blocks behind downloads in progress.
     */
    private val downloadChannel by lazy { Channel<FileTask>(Channel.UNLIMITED) }
    /**
     * The drain loop; parseDrawings starts a new one whenever this is null or no longer active.
     */
    private var downloadJob: Job? = null
    /**
     * One entry per token whose files are still being handled. putIfAbsent on it prevents queueing
     * the same token twice, and its emptiness decides when the download service is stopped.
     */
    private val drawingTaskMap by lazy { ConcurrentHashMap<String, DrawingTask>() }
    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
    private val startUpConfigService by lazy {
        RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
    }

    /**
     * 15 s connect and 30 s read timeouts, with retry on connection failure, built through
     * NBSOkHttp3Instrumentation.builderInit.
     */
    private val httpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        if (builder !is OkHttpClient.Builder) {
            builder.build()
        } else {
            NBSOkHttp3Instrumentation.builderInit(builder)
        }
    }
    /**
     * Created on first use. Per-drawing folders are formed by appending the viewToken directly to
     * this path, with no separator added here.
     */
    private val cacheDirPath by lazy {
        val cacheDir = CacheFileUtils.cacheRoot()
        CacheFileUtils.ensureDir(cacheDir)
        cacheDir
    }
    /**
     * Multi-process store for annotations under keys of the form drawingId-personId.
     */
    private val annotationStore by lazy { MMKV.mmkvWithID("drawing_annotation", MMKV.MULTI_PROCESS_MODE) }
    /**
     * Last time a success notice was shown, used to throttle notices to one per 5000 ms.
     */
    private var lastSuccessToastTime = 0L
    /**
     * Lazy singleton behind the private constructor; every getInstance call returns the same
     * manager.
     */
    companion object {
        @get:JvmName("sharedInstance")
        private val instance: DownloadManager by lazy { DownloadManager() }
        fun getInstance(): DownloadManager = instance
    }

    /**
     * Parses a JSON array of DrawingData leniently and returns null for empty input or any parse
     * error. With isCheckExists true it only parses. Otherwise each drawing goes through
     * saveDrawingData, which queues its missing files, and the drain loop is started if it is not
     * running. The Boolean returned by saveDrawingData is ignored here.
     */
    fun parseDrawings(drawingData: String, isCheckExists: Boolean = false): List<DrawingData>? {
        Logger.info("evanLog drawingData=$drawingData")
        if (drawingData.isEmpty()) return null
        val drawings = try {
            val type = Types.newParameterizedType(List::class.java, DrawingData::class.java)
            val adapter = JsonHolder.moshi.adapter<List<DrawingData>>(type)
            adapter.lenient().fromJson(drawingData)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        Logger.info("evanLog drawings=${drawings?.size}")
        if (drawings == null) return null
        if (isCheckExists) return drawings
        drawings.forEach {
            saveDrawingData(it)
        }
        // Starting the loop after queueing is enough because the unlimited channel keeps earlier
        // tasks until the loop takes them.
        if (downloadJob?.isActive != true) {
            launchDownloadLoop()
        }
        return drawings
    }

    /**
     * parseDrawings runs first, so every drawing not already fully on disk is queued before the
     * split below. The split only decides whether the service starts and which drawings are saved
     * again. Returns false on a parse failure or on any exception.
     */
    suspend fun addOrUpdateDrawings(data: String): Boolean {
        return coroutineScope {
            try {
                val drawings = parseDrawings(data) ?: return@coroutineScope false

                val existingDrawings = mutableListOf<DrawingData>()
                val newDrawings = mutableListOf<DrawingData>()

                drawings.forEach { drawing ->
                    if (DrawingRepository.hasDrawing(drawing.viewToken)) {
                        if (checkDrawingExists(drawing)) {
                            existingDrawings.add(drawing)
                        } else {
                            newDrawings += drawing
                        }
                    } else {
                        newDrawings += drawing
                    }
                }
                Logger.info("evanLog addOrUpdateDrawingData existingList=${existingDrawings.size} newList=${newDrawings.size}")

                // 启动下载服务
                if (newDrawings.isNotEmpty()) {
                    // The service is started only when at least one drawing needs downloading, and
                    // it receives the raw input string.
                    startDownloadService(data)
                }

                // Existing drawings are saved again in a child coroutine, and join makes true mean
                // those saves have finished.
                val cleanupJob = launch { saveDrawings(existingDrawings) }

                cleanupJob.join()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.warnWithCause("evanLog addOrUpdateDrawingData ====数据操作失败====", e)
                false
            }
        }
    }

    /**
     * acquire is a blocking Java semaphore call, so the loop's IO thread waits here while three
     * files run. startDownloadJob launches in the loop's scope, so file jobs are children of
     * downloadJob and are cancelled with it. invokeOnCompletion runs on success, failure and
     * cancellation, so the permit is always returned and the token is checked again.
     */
    private fun launchDownloadLoop() {
        downloadJob = scope.launch {
            for (task in downloadChannel) {
                downloadSemaphore.acquire()
                startDownloadJob(task).apply {
                    invokeOnCompletion {
                        downloadSemaphore.release()
                        handleViewTokenFinished(task.viewToken)
                    }
                }
            }
        }
    }

    /**
     * The channel is not closed, so tasks already sent stay in it and are taken by the next loop
     * that parseDrawings starts. drawingDataCache keeps its entries.
     */
    fun cancelDownload() {
        downloadJob?.cancel()
        downloadJob = null
        drawingTaskMap.clear()
    }

    /**
     * Marks the file DOWNLOADING, then tries downloadFile at most twice while the job is active.
     * Each failure raises retryCount and waits retryDelay of the new count: 4000 ms after the
     * first failure and 8000 ms after the second, after which the loop ends with retryCount 2. A
     * successful try marks the file COMPLETED; otherwise it is marked FAILED and any partial file
     * is deleted.
     */
    private fun CoroutineScope.startDownloadJob(task: FileTask): Job =
        launch(Dispatchers.IO) {
            updateFileState(task, DownloadState.DOWNLOADING)

            val request = Request.Builder().url(task.url).build()
            // For example, a folder of cacheRoot plus the token and a file name a.png give that
            // folder, the platform separator and a.png.
            val savePath = "${task.filePath}${File.separator}${task.fileName}"
            var retryCount = 0
            var isSuccess = false

            // The isActive check stops further tries once the job is cancelled.
            while (retryCount < 2 && isActive) {
                try {
                    downloadFile(request, savePath)
                    isSuccess = true
                    break
                } catch (e: Exception) {
                    retryCount++
                    delay(retryDelay(retryCount))
                }
            }

            if (isSuccess) {
                updateFileState(task, DownloadState.COMPLETED)
            } else {
                // Errors while marking or deleting are swallowed, so the job still ends normally
                // and its completion handler runs as usual.
                try {
                    Logger.error("evanLog 下载失败，已达最大重试次数:$retryCount")
                    updateFileState(task, DownloadState.FAILED)
                    val downloadedFile = File(savePath)
                    if (downloadedFile.exists()) {
                        downloadedFile.delete()
                    }
                } catch (ignored: Exception) {
                    // 忽略异常
                }
            }
        }


    /**
     * Runs after every file job of a token. While any file is PENDING or DOWNLOADING it does
     * nothing. When some file FAILED, it drops the token, marks the cached drawing FAILED and
     * shows a toast. When all files are COMPLETED, it saves the drawing and notifies in a
     * coroutine. For example, with three files it returns after the first two and acts only after
     * the third.
     */
    private fun handleViewTokenFinished(viewToken: String) {
        val drawingTask = drawingTaskMap[viewToken] ?: return
        val fileTasks = drawingTask.fileTasks

        // 如果有任务未完成，检查是否有正在运行的任务
        if (fileTasks.any { it.status != DownloadState.COMPLETED }) {
            val hasRunningTask = fileTasks.any {
                it.status == DownloadState.PENDING ||
                        it.status == DownloadState.DOWNLOADING
            }
            if (hasRunningTask) return

            val isFailed = fileTasks.any { it.status == DownloadState.FAILED }
            Logger.error("evanLog download ====== isFailed:$isFailed")
            if (isFailed) {
                // Removing the task first lets a later saveDrawingData for the same token register
                // it again and queue a new attempt.
                drawingTaskMap.remove(viewToken)

                // 标记下载失败
                drawingDataCache[viewToken]?.apply {
                    downloadState = DownloadState.FAILED.state
                    drawingDataCache[viewToken] = this
                }
                ToastUtils.showToast(BaseApp.getAppContext(), "图纸缓存失败，请重试")
                // The service stops here only when no other token still has files in progress.
                if (drawingTaskMap.isEmpty()) {
                    val app = BaseApp.getAppContext()
                    app.stopService(Intent(app, GlobalDownloadService::class.java))
                }
            }
            return
        }

        // Saving to the repository is a suspend call, so the success path runs in its own
        // coroutine instead of inside the completion handler.
        scope.launch(Dispatchers.IO) {
            // If deleteLocalFiles has removed the cache entry in the meantime, nothing is saved.
            val data = drawingDataCache[drawingTask.viewToken] ?: run { return@launch }

            drawingTaskMap.remove(data.viewToken)
            data.downloadState = DownloadState.COMPLETED.state
            drawingDataCache[drawingTask.viewToken] = data
            try {
                DrawingRepository.saveDrawing(data)

                // 下载成功进行提示
                notifyDownloadSucceed()
                // The two half-second waits give other drawings time to register. The service is
                // stopped only if the map is still empty after both, so a drawing queued in
                // between keeps it running.
                delay(500)
                if (drawingTaskMap.isNotEmpty()) return@launch
                delay(500)

                // 最终检查并停止服务
                if (drawingTaskMap.isEmpty()) {
                    val app = BaseApp.getAppContext()
                    app.stopService(Intent(app, GlobalDownloadService::class.java))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.error("evanLog Database operation failed ${Unit}")
            }
        }
    }

    /**
     * compute updates the entry atomically for that key. If the token is absent, for example after
     * cancelDownload, the lambda returns null and nothing is created. Only the first file with a
     * matching url changes status.
     */
    private fun updateFileState(task: FileTask, status: DownloadState) {
        drawingTaskMap.compute(task.viewToken) { _, value ->
            value?.apply {
                fileTasks.find { it.url == task.url }?.status = status
            }
        }
    }

    /**
     * Asks saveDrawingData in check mode, which never queues anything. True only when the cache
     * check reports EXISTS, and any exception counts as not existing.
     */
    private suspend fun checkDrawingExists(drawing: DrawingData): Boolean {
        return try {
            val saveDrawingData = saveDrawingData(drawing, true)
            saveDrawingData
        } catch (e: Exception) {
            Logger.warn("evanLog ===checkDrawingExists===")
            false
        }
    }

    /**
     * Builds tasks under cacheDirPath plus viewToken and returns false when there are none.
     * checkCache gets the expected file count. In check mode the result is whether the status is
     * EXISTS; otherwise EXISTS returns true at once. Any other status either registers a new
     * DrawingTask and queues its files, or, if the token is already registered, merges
     * drawingOriginalDatas into the cached entry without queueing again. Every non-check path that
     * reaches the end returns true.
     */
    fun saveDrawingData(drawing: DrawingData, isCheckExists: Boolean = false): Boolean {
        val personId = userManagerService?.personId
        val cacheDir = cacheDirPath + drawing.viewToken
        val fileTasks = parseFileTasks(drawing, cacheDir)

        if (fileTasks.isEmpty()) return false
        val cacheStatus =
            CacheFileUtils.checkCache(
                cacheDir,
                drawing.viewToken,
                fileTasks.size,
                drawingDataCache,
            )

        Logger.warn("evanLog Cache files：${fileTasks.size} isCheckExists=$isCheckExists")
        if (isCheckExists) {
            return cacheStatus == CacheFileUtils.CacheStatus.EXISTS
        }

        if (cacheStatus == CacheFileUtils.CacheStatus.EXISTS) return true

        drawing.personId = personId
        // All tasks carry the same totalByteLength from the token's JSON. For example, a drawing
        // with null or 0 and tasks with 1048576 ends up with 1048576.
        if ((drawing.totalByteLength ?: 0L) <= 0L) {
            drawing.totalByteLength = (fileTasks.firstOrNull()?.totalByteLength ?: 0L)
        }
        // putIfAbsent returns null only for the first registration, so concurrent calls for one
        // token queue its files once.
        if (drawingTaskMap.putIfAbsent(
                drawing.viewToken,
                DrawingTask(drawing.viewToken, fileTasks)
            ) == null
        ) {
            drawingDataCache[drawing.viewToken] = drawing
            // Launched because this function is not suspending; with the unlimited channel each
            // send completes without waiting.
            scope.launch { fileTasks.forEach { downloadChannel.send(it) } }

        } else {
            // Both lists are parsed as lists of maps and merged by id, with new items replacing
            // old ones. The result is written back only to the cached entry; the repository is not
            // changed here, and nothing happens when no entry is cached.
            val oldData = drawingDataCache[drawing.viewToken]
            oldData?.apply {
                val oldList = if (drawingOriginalDatas != null) JsonHolder.moshi
                    .adapter<List<Map<String, Any>>>(Types.newParameterizedType(List::class.java, Map::class.java))
                    .lenient()
                    .fromJson(drawingOriginalDatas!!) else null
                val newList = if (drawing.drawingOriginalDatas != null) JsonHolder.moshi
                    .adapter<List<Map<String, Any>>>(Types.newParameterizedType(List::class.java, Map::class.java))
                    .lenient()
                    .fromJson(drawing.drawingOriginalDatas!!) else null

                drawingOriginalDatas = JsonHolder.moshi
                    .adapter(List::class.java)
                    .lenient()
                    .toJson(mergeDrawingLists(oldList, newList))
                drawingDataCache[drawing.viewToken] = this
            }
        }

        return true
    }

    /**
     * Saves each drawing in turn; the first failure propagates and stops the rest.
     */
    private suspend fun saveDrawings(drawings: List<DrawingData>) {
        return coroutineScope { drawings.forEach { DrawingRepository.saveDrawing(it) } }
    }

    /**
     * Without a user, personId becomes empty and the key ends in a bare dash, shared by every
     * signed-out session. Returns the result of MMKV's encode.
     */
    suspend fun saveAnnotation(drawingId: String, annotation: String): Boolean {
        return withContext(Dispatchers.IO) {
            val personId = userManagerService?.personId ?: ""
            val k = "$drawingId-$personId"
            annotationStore.encode(k, annotation)
        }
    }

    /**
     * Always returns a single-entry map; when nothing is stored its value is an empty string.
     */
    suspend fun getAnnotation(drawingId: String): Map<String, String> {
        val annotation = withContext(Dispatchers.IO) {
            val personId = userManagerService?.personId ?: ""
            val k = "$drawingId-$personId"
            annotationStore.decodeString(k) ?: ""
        }
        return mapOf("annotation" to annotation)
    }

    /**
     * Adds repository rows missing from the cache as COMPLETED; computeIfAbsent leaves in-flight
     * entries untouched. Returns the sum of repository sizes with null counted as 0, so sizes 100,
     * null and 50 give 150.
     */
    suspend fun calculateTotalCacheSize(): Long {
        val drawings = DrawingRepository.getAllDrawings()
        drawings.forEach { data ->
            drawingDataCache.computeIfAbsent(data.viewToken) {
                data.apply {
                    this.downloadState = DownloadState.COMPLETED.state
                }
            }
        }
        return drawings.sumOf { it.totalByteLength ?: 0L }
    }

    /**
     * Merges the project's repository rows into the cache, then returns every cached entry,
     * including other projects and in-flight or failed drawings. completedData is only logged.
     */
    suspend fun getDrawingStatuses(projectId: Long?): List<Map<String, Any?>> {
        val drawings = DrawingRepository.getDrawingsByProject(projectId)
        drawings.forEach { data ->
            drawingDataCache.computeIfAbsent(data.viewToken) {
                data.apply {
                    this.downloadState = DownloadState.COMPLETED.state
                }
            }
        }
        val completedData = drawingDataCache.filter { (_, value) ->
            value.downloadState == DownloadState.COMPLETED.state
        }
        Logger.info("evanLog fetchDrawingStatus=${drawingDataCache.size} completedData=${completedData.size}")
        return drawingDataCache.values.toList().map { drawingData ->
            drawingData.toMap()
        }
    }

    /**
     * Groups repository rows by workspaceId, then by projectId, with null ids treated as 0. Each
     * group's name comes from its first row and its cache value is the sum of sizes. For example,
     * two rows in workspace 7, project 3, with sizes 10 and 20 give one workspace with project 3
     * and cache 30.
     */
    suspend fun getWorkspaceDrawings(): List<Map<String, Any>> {
        val drawings = DrawingRepository.getAllDrawings()
        drawings.forEach { data ->
            drawingDataCache.computeIfAbsent(data.viewToken) {
                data.apply {
                    this.downloadState = DownloadState.COMPLETED.state
                }
            }
        }

        return drawings.groupBy { it.workspaceId ?: 0L }
            .map { (workspaceId, entries) ->
                mapOf(
                    "workspaceId" to workspaceId,
                    "workspaceName" to (entries.first().workspaceName ?: ""),
                    "projects" to entries.groupBy { it.projectId ?: 0L }
                        .map { (projectId, items) ->
                            mapOf(
                                "id" to projectId,
                                "name" to (items.first().projectName ?: ""),
                                "cache" to items.sumOf { it.totalByteLength ?: 0L }
                            )
                        }
                )
            }
    }

    /**
     * Each item names a viewToken and optional drawingIds. Without ids, or when filtering leaves
     * nothing, local files of every token linked to that viewToken are deleted. Otherwise the
     * remaining original data is saved and the cache entry is refreshed from the repository. A
     * null parse returns true. An exception returns false, but items handled before it stay
     * changed.
     */
    suspend fun deleteDrawingData(deleteDrawingData: String): Boolean {
        try {
            val type =
                Types.newParameterizedType(List::class.java, DeleteDrawingData::class.java)
            val adapter = JsonHolder.moshi.adapter<List<DeleteDrawingData>>(type)
            val drawings = adapter.lenient().fromJson(deleteDrawingData) ?: return true
            drawings.forEach { data ->
                val viewToken = data.viewToken
                if (!viewToken.isNullOrEmpty()) {
                    val drawing = DrawingRepository.findDrawingByToken(viewToken)
                    if (drawing == null) return@forEach

                    val ids = data.drawingIds
                    val updatedData = if (ids.isNullOrEmpty()) {
                        emptyList<Map<String, Any>>()
                    } else {
                        val oldData = drawing.drawingOriginalDatas
                        filterDeletedDrawings(oldData, ids)
                    }

                    if (updatedData.isNotEmpty()) {
                        val updatedDataString =
                            JsonHolder.moshi.adapter(List::class.java).lenient()
                                .toJson(updatedData)
                        DrawingRepository.saveDrawingWithToken(
                            drawing,
                            updatedDataString
                        )
                        val updatedDrawing =
                            DrawingRepository.findDrawingByToken(data.viewToken)
                        if (updatedDrawing != null) {
                            drawingDataCache[updatedDrawing.viewToken] = updatedDrawing
                        }
                    } else {
                        // 使用原始 viewToken 删除所有图纸
                        val allTokens =
                            DrawingRepository.getTokensByViewToken(drawing.viewToken)
                        deleteLocalFiles(allTokens)
                    }
                    if (ids.isNullOrEmpty()) {
                        Logger.debug("evanLog delete all Drawing and File")
                    } else {
                        Logger.debug("evanLog delete DrawingFrame originalDataSize=${updatedData.size}")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Null original data gives an empty list, which makes the caller delete all files. Numbers
     * that Moshi reads into a Map arrive as Double, so the Number branch turns 12.0 into 12 to
     * match id 12. Ids that are not numbers are never removed.
     */
    @Throws(IOException::class)
    private fun filterDeletedDrawings(
        originalData: String?,
        deleteIds: List<Long>?
    ): List<Map<String, Any>> {
        val oldList = originalData?.let {
            JsonHolder.moshi.adapter<List<Map<String, Any>>>(
                Types.newParameterizedType(List::class.java, Map::class.java)
            ).lenient().fromJson(it)
        } ?: return emptyList()

        return if (deleteIds == null) {
            oldList
        } else {
            oldList.filterNot { map ->
                val id = map["id"]
                when (id) {
                    is Long -> deleteIds.contains(id)
                    is Number -> deleteIds.contains(id.toLong())
                    else -> false
                }
            }
        }
    }

    /**
     * For each project, deletes the cached folders and cache entries of its tokens. It then posts
     * the change event on the main thread and always returns true.
     */
    suspend fun cacheProjectDrawings(projectIds: List<Long>): Boolean {
        projectIds.forEach { projectId ->
            val allTokens = DrawingRepository.getTokensByProject(projectId)
            deleteLocalFiles(allTokens)
        }
        withContext(Dispatchers.Main) {
            notifyDrawingsChanged()
        }
        return true
    }

    /** Tells the pages that show cached drawings that the set changed. */
    private fun notifyDrawingsChanged() {
        LiveEventBus.get<Boolean>("drawingsChanged").post(true)
    }

    /**
     * hasDrawing is only logged. Each token's cache entry and its folder cacheDirPath plus token
     * are removed, and a failure is logged per token so the rest continue.
     */
    private suspend fun deleteLocalFiles(tokens: List<String>) {
        tokens.forEach { token ->
            try {
                val isExists = DrawingRepository.hasDrawing(token, true)
                Logger.debug("evanLog deleteLocalFile isExists=$isExists token=$token")
                val cacheDir = "$cacheDirPath${token}"
                drawingDataCache.remove(token)
                CacheFileUtils.deleteFile(cacheDir)
            } catch (e: Exception) {
                Logger.errorWithCause("evanLog failed to delete the file: token=$token", e)
            }
        }
    }

    /**
     * Reads tokenOriginalData as an object and takes the entry keyed by viewToken. It makes one
     * JSON task from json and one task per non-empty string in files and images, all with that
     * entry's totalByteLength, or 0 when it is missing. For example, one json url, files with one
     * url and one empty string, and one image give three tasks. A missing key or bad JSON yields
     * an empty list.
     */
    private fun parseFileTasks(drawing: DrawingData, parentFolder: String): List<FileTask> {
        return runCatching {
            Logger.error("evanLog tokenOriginalData=${drawing.tokenOriginalData}")
            val originalDatas = drawing.tokenOriginalData
            if (originalDatas.isNullOrEmpty() || parentFolder.isEmpty()) {
                // runCatching is inline, so this return leaves parseFileTasks itself.
                return emptyList()
            }

            val jsonObject =
                JSONObject(originalDatas).getJSONObject(drawing.viewToken)
            val totalByteLength = jsonObject.optLong("totalByteLength")
            val fileTasks = mutableListOf<FileTask>()
            jsonObject.optString("json").takeIf { it.isNotEmpty() }?.let {
                fileTasks.add(
                    createFileTask(
                        drawing.viewToken,
                        parentFolder,
                        it,
                        FileType.JSON,
                        totalByteLength
                    )
                )
            }

            jsonObject.optJSONArray("files")?.let { arr ->
                for (i in 0 until arr.length()) {
                    arr.optString(i)?.takeIf { it.isNotEmpty() }
                        ?.let {
                            fileTasks.add(
                                createFileTask(
                                    drawing.viewToken,
                                    parentFolder,
                                    it,
                                    FileType.FILE,
                                    totalByteLength
                                )
                            )
                        }
                }
            }

            jsonObject.optJSONArray("images")?.let { arr ->
                for (i in 0 until arr.length()) {
                    arr.optString(i)?.takeIf { it.isNotEmpty() }
                        ?.let {
                            fileTasks.add(
                                createFileTask(
                                    drawing.viewToken,
                                    parentFolder,
                                    it,
                                    FileType.IMAGE,
                                    totalByteLength
                                )
                            )
                        }
                }
            }
            fileTasks
        }.getOrElse { emptyList() }
    }

    /**
     * JSON tasks are saved as the token plus .me; other types are named by URLUtil.guessFileName
     * from the url.
     */
    private fun createFileTask(
        token: String,
        parentFolder: String,
        url: String,
        type: FileType,
        totalByteLength: Long
    ): FileTask {
        val fileName = when (type) {
            FileType.JSON -> "${token}.me"
            else -> URLUtil.guessFileName(url, null, null)
        }
        return FileTask(
            viewToken = token,
            url = url,
            filePath = parentFolder,
            fileName = fileName,
            fileType = type,
            totalByteLength = totalByteLength
        )
    }

    /**
     * Turns OkHttp's enqueue into a suspension: cancelling the coroutine cancels the call. The
     * function returns or throws according to how DownloadCallback resumes the continuation.
     * Failures are logged and rethrown, so startDownloadJob counts them as a failed try.
     */
    private suspend fun downloadFile(request: Request, savePath: String) {
        runCatching {
            suspendCancellableCoroutine<Unit> { continuation ->
                val call = httpClient.newCall(request)
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(DownloadCallback(continuation, savePath))
            }
        }.onFailure {
            Logger.errorWithCause("evanLog Download failed after retries: ${it.message}", it)
        }.getOrThrow()
    }

    /**
     * Delay is 2000 ms times 2 to the power of the count capped at 10: 1 gives 4000, 2 gives 8000
     * and 10 or more gives 2048000.
     */
    private fun retryDelay(retryCount: Int): Long {
        val cappedRetry = retryCount.coerceAtMost(10) // 限制最大指数为10
        val exponential = 2000L * 2.0.pow(cappedRetry.toDouble())
        return exponential.toLong()
    }

    /**
     * Action of the success snackbar; opens the offline project tree from the given activity.
     */
    private fun openProjectTree(activity: Activity) {
        AppRouter.get()
            .navigateFromContext(
                activity,
                "__UNI__ZH7S02C#/projectTree?isOffline=1"
            )
    }

    /**
     * Items are keyed by id, falling back to the map's hashCode. Replacing an existing key keeps
     * its original position, and new keys are appended. For example, old [id 1, id 2] and new [id
     * 2 changed, id 3] give [id 1, id 2 changed, id 3].
     */
    private fun mergeDrawingLists(
        oldData: List<Map<String, Any>>?,
        newData: List<Map<String, Any>>?
    ): List<Map<String, Any>> {
        // 快速路径：新数据为空直接返回旧数据
        if (newData.isNullOrEmpty()) return oldData ?: emptyList()
        // 快速路径：旧数据为空直接返回新数据
        if (oldData.isNullOrEmpty()) return newData
        // 使用LinkedHashMap保持插入顺序
        val merged = LinkedHashMap<Any, Map<String, Any>>()
        // 先填充旧数据
        oldData.forEach { item ->
            val key = item["id"] ?: item.hashCode() // 使用hashCode作为默认key
            merged[key] = item
        }
        // 用新数据覆盖相同key的条目
        newData.forEach { item ->
            val key = item["id"] ?: item.hashCode() // 保持与旧数据相同的key生成规则
            merged[key] = item // 直接覆盖或新增
        }
        return merged.values.toList()
    }

    /**
     * A success at 0 ms shows a notice, one at 3000 ms shows nothing, and one at 6000 ms shows
     * again. With a foreground activity, a 5000 ms snackbar opens the project tree when tapped;
     * without one, a drawingDownloadSucceed event is posted instead.
     */
    private fun notifyDownloadSucceed() {
        val now = System.currentTimeMillis()
        if (now - lastSuccessToastTime < 5000L) {
            return
        }
        lastSuccessToastTime = now
        val foregroundActivity = ActivityStack.getInstance().topActivity
        if (foregroundActivity != null) {
            foregroundActivity.showSnackbar(
                duration = 5000,
                resId = R.layout.layout_drawing_download_succeed
            ) {
                openProjectTree(foregroundActivity)
            }
        } else {
            LiveEventBus.get<Boolean>("drawingDownloadSucceed").post(true)
        }
    }

    /**
     * Network is reported as wifi first, then wwan, else notReachable. Storage is the total and
     * free bytes of the data directory, and the version falls back to a fixed string when the
     * config service is missing.
     */
    suspend fun getDeviceInfo(): Map<String, Any> {
        return withContext(Dispatchers.IO) {
            val networkState = if (NetworkMonitor.isWifi()) {
                "wifi"
            } else if (NetworkMonitor.isWwan()) {
                "wwan"
            } else {
                "notReachable"
            }
            val storage = Environment.getDataDirectory()
            val totalStorage = storage.totalSpace
            val freeStorage = storage.freeSpace
            val appVersion = startUpConfigService?.versionName() ?: "3.6.6"
            mapOf(
                "networkState" to networkState,
                "freeStorage" to freeStorage,
                "totalStorage" to totalStorage,
                "appVersion" to appVersion
            )
        }
    }

    /**
     * GlobalDownloadService.prepare runs before startService; the intent carries the start action
     * and the raw drawing JSON as extra_data.
     */
    private fun startDownloadService(data: String) {
        val app = BaseApp.getAppContext()
        GlobalDownloadService.prepare(app)
        val serviceIntent = Intent(app, GlobalDownloadService::class.java)
        serviceIntent.action = "ACTION_START_DOWNLOAD"
        serviceIntent.putExtra("extra_data", data)
        app.startService(serviceIntent)
    }

    /**
     * Returns only this project's repository rows. A row whose token was already cached keeps the
     * state read from the repository, because apply runs only for tokens that were absent.
     */
    suspend fun getCacheDrawings(projectId: Long?): List<Map<String, Any?>> {
        val drawings = DrawingRepository.getDrawingsByProject(projectId)
        drawings.forEach { data ->
            drawingDataCache.computeIfAbsent(data.viewToken) {
                data.apply {
                    this.downloadState = DownloadState.COMPLETED.state
                }
            }
        }
        val results = drawings.map { it.toMap() }
        Logger.info("evanLog getCacheDrawings=${results.size} drawingsCache=${drawingDataCache.size}")
        return results
    }
}
