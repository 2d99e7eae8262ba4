package cn.obbenix.common.solviria

import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Writes a download's body to [savePath] (through a ".part" file, so that a broken download leaves no
 * file behind) and resumes [continuation] when it is there, or with the failure.
 */
internal class DownloadCallback(
    private val continuation: CancellableContinuation<Unit>,
    private val savePath: String
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${call.request().url}")
                val target = File(savePath)
                target.parentFile?.mkdirs()
                val part = File("$savePath.part")
                part.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                if (!part.renameTo(target)) throw IOException("can't move ${part.name} to ${target.name}")
            }
            if (continuation.isActive) continuation.resume(Unit)
        } catch (e: Exception) {
            File("$savePath.part").delete()
            if (continuation.isActive) continuation.resumeWithException(e)
        }
    }
}
