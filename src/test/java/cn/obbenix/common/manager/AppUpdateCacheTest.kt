package cn.obbenix.common.manager

import cn.obbenix.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The upgrade download is reused only when it is the same version and the file is whole (ApkDownloader skips the download then). */
@RunWith(RobolectricTestRunner::class)
class AppUpdateCacheTest {

    private val cache = AppUpdateCache.getInstance().apply { initPaths(RuntimeEnvironment.getApplication()) }

    private fun download(bytes: String, versionCode: Int): File {
        val apk = File(cache.getAppUpdatePath()).apply { writeText(bytes) }
        cache.setCacheFileMD5(cache.computeFileMd5(apk)!!)
        cache.setCacheVersionCode(versionCode)
        return apk
    }

    @Test
    fun finishedDownloadOfTheSameVersionIsReused() {
        val apk = download("apk v12", 12)
        assertEquals(File(cache.getDirPath(), cache.getFileName()).path, apk.path)
        assertTrue(cache.isCachedApkValid(12))
    }

    @Test
    fun anotherVersionOrAChangedFileIsDownloadedAgain() {
        val apk = download("apk v12", 12)
        assertFalse(cache.isCachedApkValid(13))
        apk.writeText("apk v12, cut short")
        assertFalse(cache.isCachedApkValid(12))
        apk.delete()
        assertFalse(cache.isCachedApkValid(12))
    }
}
