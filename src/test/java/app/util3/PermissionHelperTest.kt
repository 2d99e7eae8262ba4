package app.util3

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.ui.dialogs.ApplyPermissionDialogFragment
import com.hjq.permissions.PermissionRequestFragment
import org.robolectric.Robolectric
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

    @Test
    fun eachRequestClosesItsOwnExplanationWhenAnswered() {
        // the watermark camera asks for the camera and, at once, for the location
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PermissionHelper.requestPermissions(activity, Manifest.permission.CAMERA)
        PermissionHelper.requestPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(Looper.getMainLooper()).idle()
        fun explanations() = activity.supportFragmentManager.fragments
            .filterIsInstance<ApplyPermissionDialogFragment>().filter { it.dialog?.isShowing == true }
        assertEquals(2, explanations().size)

        // the system answers the requests one after the other, the first one first
        val names = arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(activity.application).grantPermissions(*names)
        for (request in activity.fragmentManager.fragments.filterIsInstance<PermissionRequestFragment>()) {
            request.onRequestPermissionsResult(0x5150, names, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(emptyList<ApplyPermissionDialogFragment>(), explanations())
    }
}
