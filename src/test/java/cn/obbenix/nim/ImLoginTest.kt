package cn.obbenix.nim

import a.ServiceProvider__TheRouter__913784785
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.nim.sdk.NimSessionManager
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels
import cn.obbenix.nim_services.NImComponentInitService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import kotlinx.coroutines.runBlocking
import nim.NimStatusException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The IM module as the app's start runs it: the service the router registry hands out for
 * NImComponentInitService readies the SDK, an account logs in and its data sync completes; the
 * home's message tab shows the offline notice until then.
 */
@RunWith(RobolectricTestRunner::class)
class ImLoginTest {

    private val imModule = ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!

    @Before
    fun startSdk() {
        imModule.initSdk(RuntimeEnvironment.getApplication())
        NIMClient.getService(AuthService::class.java).logout()
    }

    @Test
    fun accountLogsInAndRemoteAssistanceBecomesAvailable() = runBlocking {
        val info = NimLoginManager.loginNim("worker_1001", "tk-1001")
        assertEquals("worker_1001", info?.account)
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus())
        assertEquals(StatusCode.LOGINED, NimSessionManager.getInstance().onlineStatus)
        assertEquals(LorbeFenModels.Availability.READY, LorbeFenModels.availability)
    }

    @Test
    fun blankTokenIsRefused() = runBlocking {
        val error = runCatching { NimLoginManager.loginNim("worker_1002", " ") }.exceptionOrNull()
        assertTrue(error is NimStatusException)
        assertTrue(error!!.message!!.contains("PWD_ERROR"))
    }

    @Test
    fun messageTabShowsOfflineNoticeUntilTheAccountIsOnline() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, imModule.getMessageListFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val notice = host.findViewById<View>(R.id.networkTips)
        assertEquals(View.VISIBLE, notice.visibility)

        runBlocking { NimLoginManager.loginNim("worker_1003", "tk-1003") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, notice.visibility)
    }
}
