/*
 * Downloads a file over OkDownload and exposes the transfer as a coroutine that yields the
 * finished File or null. init installs a single OkDownload instance whose HTTP connections are
 * limited to TLS 1.2 and three cipher suites, so it should run before any download. downloadFile
 * runs runDownloadTask, which enqueues one DownloadTask and suspends until
 * DownloadProgressListener resumes it from taskEnd. The listener keeps a running byte count and
 * the total length, and reports progress only when retry is false.
 */
package cn.obbenix.common.download

import android.content.Context
import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection
import com.liulishuo.okdownload.core.listener.DownloadListener2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

@NBSInstrumented
class FileDownloadManager {
    /**
     * Makes init a no-op after its first successful pass; the flag is set only after the singleton
     * step finishes.
     */
    @Volatile
    private var initialized: Boolean = false

    fun init(context: Context) {
        if (initialized) {
            return
        }
        // Starts from MODERN_TLS but narrows it to TLS 1.2 and the listed AES-128-GCM suites, so
        // servers offering only other protocols or suites cannot connect.
        val enabledTlsOnly = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).cipherSuites(
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
        ).build()
        val httpClient = NBSOkHttp3Instrumentation.init().newBuilder().connectionSpecs(listOf(enabledTlsOnly))
        // Every OkDownload connection is built from this one OkHttp builder, so the TLS
        // restriction covers all downloads.
        var builder = OkDownload.Builder(context).downloadStore(SafeDownloadStore(context)).connectionFactory {
            DownloadOkHttp3Connection.Factory().setBuilder(httpClient).create(it)
        }
        // setSingletonInstance throws IllegalArgumentException once a singleton exists, and
        // catching it keeps the existing instance.
        try {
            OkDownload.setSingletonInstance(builder.build())
        } catch (e: IllegalArgumentException) {
            // ignore if duplicate init the OkDownload
            Log.w("AppDownload", "OkDownload already initialized, skip ${FileDownloadManager::class.java.name}")
        }
        initialized = true
    }

    // tries the download up to two times, returns null if both attempts fail
    suspend fun downloadFile(
        url: String,
        targetPath: String,
        fileName: String,
        retry: Boolean = true,
        onProgress: (Long, Long, ) -> Unit = { _, _ -> ignoreProgress() },
    ): File? = (0..1).firstNotNullOfOrNull {
        // firstNotNullOfOrNull runs attempts lazily, so a second attempt happens only when the
        // first returns null or throws.
        try {
            runDownloadTask(url, targetPath, fileName, retry, onProgress)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Uses one connection and progress callbacks at least 30 ms apart, and does not pass a task
     * whose file is already complete.
     */
    private suspend fun runDownloadTask(url: String, targetPath: String, fileName: String, retry: Boolean, onProgress: (Long, Long, ) -> Unit): File? = suspendCancellableCoroutine { continuation ->
        val downloadTask = DownloadTask.Builder(url, File(targetPath)).setFilename(fileName).setMinIntervalMillisCallbackProcess(30)
            .setPassIfAlreadyCompleted(false).setConnectionCount(1).setPriority(10).build()
        val downloadedBytes = AtomicLong()
        // Stays null while retry is true, which keeps fetchProgress from ever calling onProgress.
        val totalLength = Ref.ObjectRef<Long>()
        downloadTask.enqueue(DownloadProgressListener(downloadedBytes, retry, totalLength, onProgress, continuation))
        // Cancelling the coroutine cancels the OkDownload task as well.
        continuation.invokeOnCancellation { downloadTask.cancel() }
    }

    /**
     * Turns OkDownload callbacks into progress reports and exactly the single result the
     * continuation expects.
     */
    class DownloadProgressListener(
        private val downloadedBytes: AtomicLong,
        private val retry: Boolean,
        private val totalLength: Ref.ObjectRef<Long>,
        private val onProgress: (Long, Long) -> Unit,
        private val continuation: CancellableContinuation<File?>
    ) : DownloadListener2() {
        override fun taskStart(task: DownloadTask) {}

        /**
         * Called when no breakpoint can be used and the transfer starts at byte zero.
         */
        override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
            super.downloadFromBeginning(task, info, cause)
            // restart counting from zero; the total length is only reported when not retrying
            downloadedBytes.set(0L)
            if (!retry) {
                totalLength.element = info.totalLength
                onProgress(0, info.totalLength)
            }
        }

        /**
         * COMPLETED with no exception yields the file. Another cause without an exception, such as
         * a cancel, yields null. An exception is rethrown to downloadFile, which then tries once
         * more.
         */
        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
            if (cause == EndCause.COMPLETED && realCause == null) {
                continuation.resume(task.file)
            } else if (realCause == null) {
                continuation.resume(null)
            } else {
                continuation.resumeWithException(realCause)
            }
        }

        /**
         * Resuming from offset 400 of a 1000-byte file reports (400, 1000) before more bytes
         * arrive.
         */
        override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
            super.downloadFromBreakpoint(task, info)
            downloadedBytes.set(info.totalOffset)
            if (!retry) {
                totalLength.element = info.totalLength
                onProgress(downloadedBytes.get(), info.totalLength)
            }
        }

        override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
            super.fetchProgress(task, blockIndex, increaseBytes)
            // Continuing that example, 100 new bytes make downloaded 500, which is then reported
            // as (500, 1000).
            val downloaded = downloadedBytes.addAndGet(increaseBytes)
            if (!retry && totalLength.element != null) {
                // If the continuation is no longer active, the task is cancelled instead of
                // reporting progress.
                continuation.isActive.takeIf { it } ?. run {
                    onProgress(downloaded, totalLength.element!!)
                } ?: task.cancel()
            }
        }
    }

    companion object {
        @Volatile
        private var instance: FileDownloadManager? = null

        /**
         * Double-checked locking on the volatile field creates at most one manager.
         */
        fun getInstance(): FileDownloadManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = FileDownloadManager()
                    }
                }
            }
            return instance!!
        }

        /**
         * Default progress callback that does nothing.
         */
        private fun ignoreProgress() {
        }
    }
}
