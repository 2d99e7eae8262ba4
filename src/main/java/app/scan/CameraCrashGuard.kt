/*
 * Installs a process-wide uncaught-exception handler that swallows exactly one crash shape: a
 * RuntimeException, within the first eight links of a cause chain, whose message reports camera
 * use after Camera.release() and whose stack holds a com.huawei.hms.scankit frame. Matching
 * crashes are only logged; every other throwable goes to whatever default handler existed before
 * installation.
 */
package app.scan

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 进程级兜底：只忽略明确命中的 ScanKit 相机崩溃，其他崩溃继续交给原有处理器。
 */
object CameraCrashGuard {
    private val installed = AtomicBoolean(false)

    fun installHandler() {
        // compareAndSet turns repeat calls into no-ops, so the earlier handler is captured once
        // and the guard never ends up wrapping itself.
        if (!installed.compareAndSet(false, true)) {
            return
        }
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (isCameraReleaseCrash(throwable)) {
                Log.e(
                    "ScanKitCameraGuard",
                    "ignore ScanKit DecodeThread crash after Camera.release(), thread=${thread.name}",
                    throwable,
                )
                return@setDefaultUncaughtExceptionHandler
            }
            previous?.uncaughtException(thread, throwable)
        }
    }

    fun isCameraReleaseCrash(throwable: Throwable): Boolean {
        return generateSequence(throwable) { it.cause }
            .take(8)
            .any { current ->
                if (current !is RuntimeException) return@any false
                val message = current.message.orEmpty()
                if (!message.contains("Camera is being used after Camera.release() was called")) {
                    return@any false
                }
                current.stackTrace.any { element ->
                    element.className.startsWith("com.huawei.hms.scankit")
                }
            }
    }
}
