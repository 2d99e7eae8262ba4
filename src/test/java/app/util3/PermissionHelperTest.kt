package app.util3

import android.Manifest
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionHelperTest {

    @Test
    fun checkWithoutRequestSplitsGrantedFromDenied() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        var granted: Pair<Boolean, List<String>>? = null
        var denied: List<String>? = null
        PermissionHelper.requestPermissions(
            app, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, withRequest = false,
            onGranted = { all, list -> granted = all to list },
            onDenied = { _, list -> denied = list }
        )
        assertEquals(false to listOf(Manifest.permission.CAMERA), granted)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), denied)
        assertTrue(PermissionHelper.hasPermission(app, Manifest.permission.CAMERA))
        assertFalse(PermissionHelper.hasPermissions(app, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
    }
}
