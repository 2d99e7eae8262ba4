package cn.obbenix.app.webview

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendTestRunner
import java.io.File

/**
 * The file reader (ReaderViewActivity): a document's URL is downloaded into the cache (or taken from
 * it) and handed to a viewer app.
 */
@RunWith(BackendTestRunner::class)
class ReaderViewTest {

    @Test
    fun aDownloadedDocumentWithASignedUrlIsHandedToAViewer() {
        val app = RuntimeEnvironment.getApplication()
        // a link with a query, as file storage signs them, and what its finished download left
        val url = "https://files.example/docs/report.pdf?Expires=1700000000&Signature=abc"
        val file = File(app.cacheDir, "readers/report.pdf").apply {
            parentFile!!.mkdirs()
            writeText("%PDF-1.4\n%%EOF\n")
        }
        FileCache.put(url, file.path)
        val page = Robolectric.buildActivity(
            ReaderViewActivity::class.java,
            Intent(app, ReaderViewActivity::class.java).putExtra("url", url)
        ).setup().get()

        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 15_000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(page).nextStartedActivity
        }
        assertNotNull(started)
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("application/pdf", started.type)
        assertTrue(started.data.toString(), started.data.toString().endsWith("/report.pdf"))
    }
}
