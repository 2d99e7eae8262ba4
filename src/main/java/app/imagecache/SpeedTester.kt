/*
 * Measures download throughput in whole kilobytes per second by fetching NET_TEST_URL into a
 * scratch file under NET_TEST_PATH. It times the copy, then deletes the file. The connection and
 * streams are closed in the finally block. The speed is computed afterwards from the file's length
 * and the elapsed seconds. Every failure path, including a missing length, an error status or an
 * exception, yields 0.
 */
package app.imagecache

import android.os.SystemClock
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

@NBSInstrumented
object SpeedTester {
    fun measureDownloadSpeed(NET_TEST_PATH: String, NET_TEST_URL: String): Float {
        val location = File(NET_TEST_PATH)
        if (!location.exists()) {
            location.mkdir()
        }
        // Plain string concatenation is used here, so NET_TEST_PATH must already end with a path
        // separator.
        val file = File(NET_TEST_PATH + "test.tar.gz")
        var timeStart: Long = 0
        var timeEnd: Long = 0
        var urlconn: HttpURLConnection? = null
        var `is`: InputStream? = null
        var fos: FileOutputStream? = null

        try {
            if (file.exists()) {
                file.delete()
            }
            val url = URL(NET_TEST_URL)
            urlconn = NBSInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
            urlconn.connectTimeout = 20 * 1000
            urlconn.readTimeout = 20 * 1000
            // A length of -1 (unknown) or 0 skips the download and returns 0.
            val len = urlconn.contentLength
            if (len > 0) {
                // Times are kept in whole seconds, so a download that finishes within the same
                // second gives a time of 0 and a result of 0.
                timeStart = SystemClock.uptimeMillis() / 1000
                `is` = urlconn.inputStream
                fos = FileOutputStream(file)
                var realL: Int
                val buf = ByteArray(256)
                urlconn.connect()
                // Any status of 400 or higher counts as failure and returns 0 before anything is
                // read.
                if (urlconn.responseCode < 400) {
                    do {
                        realL = `is`?.read(buf) ?: break

                        if (realL <= 0) {
                            break
                        }

                        fos.write(buf, 0, realL)

                        // Reading stops after 20 seconds, so large files are only sampled. The
                        // speed then covers just the bytes written so far.
                        if (SystemClock.uptimeMillis() / 1000 - timeStart >= 20) {
                            break
                        }
                    } while (true)
                    timeEnd = SystemClock.uptimeMillis() / 1000
                } else {
                    return 0f
                }
            } else {
                return 0f
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            // timeEnd stays 0, so the measured speed comes out as 0
        } finally {
            if (urlconn != null) {
                urlconn.disconnect()
            }
            try {
                fos?.close()
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val file2 = File(NET_TEST_PATH + "test.tar.gz")
        val fileSize = file2.length()
        file2.delete()
        val time = timeEnd - timeStart
        // Example: 2,048,000 bytes over 4 s gives 2,048,000 / 1024 = 2000, and 2000 / 4 = 500
        // KB/s, using integer division before the conversion to Float.
        return if (time > 0) {
            (fileSize / 1024 / time).toFloat()
        } else {
            0f
        }
    }
}
