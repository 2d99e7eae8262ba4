/*
 * Wraps an okdownload DownloadStore so that an SQLException triggers one rebuild of the breakpoint
 * database and a single retry of the failed call. Each store call goes through safe or
 * withIoRetry. Both read the active store from a shared Holder. Instances returned by
 * createRemitSelf share that Holder with the original, so a rebuild started from either one is
 * seen by both. Recovery is synchronized on the Holder, and its fields are volatile.
 */
package cn.obbenix.common.download

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.util.Log

import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite
import com.liulishuo.okdownload.core.breakpoint.DownloadStore
import com.networkbench.agent.impl.NBSAppAgent
import com.liulishuo.okdownload.DownloadTask

import java.io.IOException
import java.lang.reflect.Method

/**
 * 断点存储基于 [BreakpointStoreOnSQLite]，这里包一层兜底：
 * 1) 任何 SQLException 触发一次 "关闭 -> 删除断点库 -> 重建" 的恢复；
 * 2) 若存储支持批量合并（createRemitSelf），同样使用带兜底的 Remit 包装。
 */
class SafeDownloadStore private constructor(
    private val appContext: Context,
    private val holder: Holder,
    private val useRemit: Boolean
) : DownloadStore {

    /**
     * Uses the application context for both the wrapper and the Holder, and starts with useRemit
     * false, so calls go to holder.store.
     */
    constructor(context: Context) : this(
        context.applicationContext,
        Holder(context.applicationContext),
        useRemit = false
    )

    /**
     * If the retry after recovery also fails, safe yields null and the caller receives 0 as the
     * id.
     */
    override fun findOrCreateId(task: DownloadTask): Int = safe("findOrCreateId") { it.findOrCreateId(task) } ?: 0

    override fun remove(id: Int) { safe("remove") { it.remove(id) } }

    /**
     * Writes use withIoRetry rather than safe, so a second failure reaches okdownload as an
     * IOException instead of being dropped.
     */
    @Throws(IOException::class)
    override fun createAndInsert(task: DownloadTask): BreakpointInfo =
        withIoRetry("createAndInsert") { it.createAndInsert(task) }

    override fun isFileDirty(id: Int): Boolean = safe("isFileDirty") { it.isFileDirty(id) } ?: false

    override fun markFileDirty(id: Int): Boolean = safe("markFileDirty") { it.markFileDirty(id) } ?: false

    override fun markFileClear(id: Int): Boolean = safe("markFileClear") { it.markFileClear(id) } ?: false

    override fun onTaskStart(id: Int) { safe("onTaskStart") { it.onTaskStart(id) } }

    @Throws(IOException::class)
    override fun onSyncToFilesystemSuccess(info: BreakpointInfo, blockIndex: Int, increaseLength: Long) {
        withIoRetry("onSyncToFilesystemSuccess") { it.onSyncToFilesystemSuccess(info, blockIndex, increaseLength) }
    }

    override fun get(id: Int): BreakpointInfo? = safe("get") { it.get(id) }

    override fun getAfterCompleted(id: Int): BreakpointInfo? = safe("getAfterCompleted") { it.getAfterCompleted(id) }

    /**
     * This call is not wrapped, so an SQLException here propagates unchanged.
     */
    override fun isOnlyMemoryCache(): Boolean = currentStore().isOnlyMemoryCache()

    @Throws(IOException::class)
    override fun update(breakpointInfo: BreakpointInfo): Boolean =
        withIoRetry("update") { it.update(breakpointInfo) }

    override fun findAnotherInfoFromCompare(task: DownloadTask, ignored: BreakpointInfo): BreakpointInfo? =
        safe("findAnotherInfoFromCompare") { it.findAnotherInfoFromCompare(task, ignored) }

    override fun onTaskEnd(id: Int, cause: EndCause, exception: Exception?) {
        safe("onTaskEnd") { it.onTaskEnd(id, cause, exception) }
    }

    override fun getResponseFilename(url: String?): String? =
        safe("getResponseFilename") { it.getResponseFilename(url) }

    /** 兜底版：create 失败时不传播错误，直接退化为逐条写入。 */
    fun createRemitSelf(): DownloadStore {
        // Reads holder.store directly, even when this instance is already a remit wrapper.
        val store = holder.store
        val remit = invokeCreateRemitSelf(store)
        Log.i(
            TAG,
            "createRemitSelf sqlite=${store.javaClass.name} remit=${remit?.javaClass?.name}"
        )
        // A distinct remit gets a new wrapper that shares the Holder and sets useRemit to true.
        // Otherwise the plain store is recorded as the remit, which makes later recoveries rebuild
        // a remit too.
        return if (remit != null && remit !== store) {
            holder.remit = remit
            SafeDownloadStore(appContext, holder, useRemit = true)
        } else {
            holder.remit = store
            this
        }
    }

    // region recovery
    private fun currentStore(): DownloadStore = if (useRemit) holder.remit ?: holder.store else holder.store

    /**
     * Example: if get(5) throws, recovery runs and get(5) is retried on the new store. If that
     * also throws, null is returned, so isFileDirty reports false. Exceptions other than
     * SQLException are not caught.
     */
    private fun <T> safe(op: String, action: (DownloadStore) -> T): T? {
        val store = currentStore()
        return try {
            action(store)
        } catch (t: SQLException) {
            Log.w(TAG, "okdownload $op failed: ${t.message}")
            // Passes the store captured before the call, so when two threads fail on the same
            // store only the first one rebuilds the database.
            recoverIfCurrent(op, t, store)
            try {
                action(currentStore())
            } catch (t2: SQLException) {
                Log.w(TAG, "okdownload $op retry failed: ${t2.message}")
                null
            }
        }
    }

    /**
     * Same flow as safe, except that a failed retry is wrapped in an IOException carrying the
     * second SQLException as its cause.
     */
    @Throws(IOException::class)
    private fun <T> withIoRetry(op: String, action: (DownloadStore) -> T): T {
        val store = currentStore()
        try {
            return action(store)
        } catch (t: SQLException) {
            Log.w(TAG, "okdownload $op failed: ${t.message}")
            recoverIfCurrent(op, t, store)
            try {
                return action(currentStore())
            } catch (t2: SQLException) {
                throw IOException("okdownload $op failed after recover", t2)
            }
        }
    }

    /**
     * Runs under the Holder lock. It closes the old store and remit, deletes the database file,
     * then installs a fresh store and, if needed, a fresh remit.
     */
    private fun recoverDatabase(op: String, error: SQLException) = synchronized(holder) {
        Log.w(TAG, "recover okdownload breakpoint db: $op")
        val prevStore = holder.store
        val prevRemit = holder.remit
        // A remit is recreated if this instance used one or if any instance had registered one in
        // the Holder.
        val needsRemit = useRemit || prevRemit != null
        holder.remit = null
        closeQuietly(prevStore)
        // Skips the second close when the remit is the store object itself.
        if (prevRemit !== null && prevRemit !== prevStore) {
            closeQuietly(prevRemit)
        }
        val dbFile = appContext.getDatabasePath(DB_NAME)
        val exists = dbFile.exists()
        // A failure while deleting only sets deleted to false. The rebuild still goes ahead.
        val deleted = runCatching { appContext.deleteDatabase(DB_NAME) }.getOrDefault(false)
        Log.w(TAG, "delete breakpoint db existed=$exists deleted=$deleted path=${dbFile.absolutePath}")
        // The new store opens the database under the same name, recreating it after the deletion
        // above.
        val newStore = BreakpointStoreOnSQLite(appContext)
        holder.store = newStore
        holder.remit = if (needsRemit) invokeCreateRemitSelf(newStore) ?: newStore else null
        reportRecovery(op, error, exists, deleted)
    }
    /** Rebuilds only if the store that failed is still the one in use. */
    private fun recoverIfCurrent(op: String, error: SQLException, failed: DownloadStore) = synchronized(holder) {
        // Identity check: if another thread has already swapped in a new store, the failed one is
        // no longer current and nothing is rebuilt.
        if (currentStore() === failed) recoverDatabase(op, error)
    }
    // endregion

    class Holder(appContext: Context) {
        /**
         * Volatile so that threads calling currentStore without the lock see a replacement made
         * during recovery.
         */
        @Volatile
        var store: DownloadStore = BreakpointStoreOnSQLite(appContext)

        @Volatile
        var remit: DownloadStore? = null
    }

    /**
     * 通过反射关闭存储、创建 Remit 包装以及上报恢复事件。
     */
    companion object {
        private const val TAG = "SafeDownloadStore"
        private const val DB_NAME = "okdownload-breakpoint.db"
        /**
         * On each class in the hierarchy, these field names are tried in this order.
         */
        private val HELPER_FIELD_CANDIDATES = arrayOf("helper", "sqLiteHelper", "onSQLiteWrapper")

        /**
         * Looks up a public no-argument createRemitSelf via reflection. It returns null if the
         * method is missing, if the call throws, or if the result is not a DownloadStore.
         */
        fun invokeCreateRemitSelf(store: DownloadStore): DownloadStore? = try {
            val method: Method = store.javaClass.getMethod("createRemitSelf")
            method.invoke(store) as? DownloadStore
        } catch (e: Exception) {
            null
        }

        /**
         * Logs the event with device details, then forwards it to NBSAppAgent. The methods are
         * found by name and parameter count and invoked with a null receiver, and every failure is
         * swallowed by runCatching.
         */
        fun reportRecovery(op: String, error: SQLException, existed: Boolean, deleted: Boolean) {
            val message = "okdownload_breakpoint_recover op=$op existed=$existed deleted=$deleted " +
                "sdk=${Build.VERSION.SDK_INT} brand=${Build.BRAND} model=${Build.MODEL} " +
                "error=${error.javaClass.simpleName} msg=${error.message}"
            Log.w(TAG, message)
            runCatching {
                val agentClass = NBSAppAgent::class.java
                val debugLogMethod = agentClass.methods.firstOrNull {
                    it.name == "debugLog" && it.parameterTypes.size == 2
                }
                debugLogMethod?.invoke(null, message, TAG)
                val breadCrumbMethod = agentClass.methods.firstOrNull {
                    it.name == "leaveBreadcrumb" && it.parameterTypes.size == 1
                }
                breadCrumbMethod?.invoke(null, message)
            }
        }

        /**
         * Never throws. It tries a close method first, then a helper field, and only logs if
         * neither works.
         */
        fun closeQuietly(store: DownloadStore) {
            if (closeViaMethod(store)) {
                Log.i(TAG, "closed ${store.javaClass.name} via close()")
                return
            }
            if (closeViaHelperField(store)) {
                Log.i(TAG, "closed ${store.javaClass.name} via helper field")
                return
            }
            Log.w(TAG, "closeQuietly found no close()/helper on ${store.javaClass.name}")
        }

        /**
         * Walks up from the concrete class, stopping before Object, looking for a declared
         * no-argument close. The first match is invoked. An exception from that call ends the
         * search with false rather than trying superclasses.
         */
        private fun closeViaMethod(target: Any): Boolean {
            var clazz: Class<*>? = target.javaClass
            while (clazz != null && clazz != Any::class.java) {
                try {
                    val method = clazz.getDeclaredMethod("close")
                    method.isAccessible = true
                    method.invoke(target)
                    return true
                } catch (ignored: NoSuchMethodException) {
                    // go to superclass
                } catch (t: Exception) {
                    Log.w(TAG, "close() failed on ${target.javaClass.name}: ${t.message}")
                    return false
                }
                clazz = clazz.superclass
            }
            return false
        }

        /**
         * For each class from the concrete type upward, tries each candidate field. A null value
         * moves on to the next name. A SQLiteOpenHelper is closed directly, and any other value is
         * closed through closeViaMethod.
         */
        private fun closeViaHelperField(store: Any): Boolean {
            var clazz: Class<*>? = store.javaClass
            while (clazz != null && clazz != Any::class.java) {
                for (fieldName in HELPER_FIELD_CANDIDATES) {
                    try {
                        val field = clazz.getDeclaredField(fieldName)
                        field.isAccessible = true
                        val helper = field.get(store) ?: continue
                        if (helper is SQLiteOpenHelper) {
                            helper.close(); return true
                        }
                        if (helper is DownloadStore && closeViaMethod(helper)) return true
                        if (closeViaMethod(helper)) return true
                    } catch (ignored: NoSuchFieldException) {
                        // next candidate
                    } catch (t: Exception) {
                        // Access or close errors are logged, and the search continues with the
                        // next candidate rather than stopping.
                        Log.w(TAG, "close helper field $fieldName failed: ${t.message}")
                    }
                }
                clazz = clazz.superclass
            }
            return false
        }
    }
}
