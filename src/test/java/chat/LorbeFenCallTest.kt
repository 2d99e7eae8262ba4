package chat

import a.ServiceProvider__TheRouter__913784785
import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState
import cn.obbenix.nim.ui.dialog.LorbeFenSelectorDialog
import cn.obbenix.nim.ui.lorbefen.LorbeFenCallActivity
import cn.obbenix.nim.ui.lorbefen.LorbeFenSessionActivity
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.user_services.services.UserManagerService
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.ChatRoutes
import stubs.server.LorbeFenRoutes

/**
 * Remote assistance (/nim/lorbeFen/home): the caller finds a person by phone, picks the role to call,
 * calls; the other account gets the invite and accepts; the caller's call screen goes from waiting to
 * the shared screen; the caller hangs up and the other side's call ends too.
 */
@RunWith(stubs.server.BackendTestRunner::class)
class LorbeFenCallTest {

    private fun login(account: String) = runBlocking {
        NIMClient.getService(AuthService::class.java).logout()
        NimLoginManager.loginNim(account, "tk-$account")
    }

    @Test
    fun callIsAcceptedAndHangUpEndsBothSides() {
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
            .initSdk(BaseApp.getContext())
        ImCloud.clear()
        val backend = Backend.shared()
        backend.part(LorbeFenRoutes::class.java).addRole("13900002002", "王工", 7001, 8001, "鲁班花园一期", 1, 9101, "班组长")
        backend.part(LorbeFenRoutes::class.java).addRole("13900002002", "王工", 7001, 8001, "鲁班花园一期", 2, 9102, "安全员")
        val caller = backend.accounts.register("13900002001", null)
        ChatRoutes.giveImAccount(caller)
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(caller))
        login("cm_13900002001")
        shadowOf(BaseApp.getApp()).grantPermissions(Manifest.permission.RECORD_AUDIO)

        val home = SettingTestSteps.open("/nim/lorbeFen/home", LorbeFenCallActivity::class.java)
        home.findViewById<EditText>(R.id.etSearchValue).setText("13900002002")
        val name = home.findViewById<TextView>(R.id.tvUserName)
        SettingTestSteps.until("the person found", { name.text }) { name.text.toString() == "王工" }
        assertEquals("鲁班花园一期", home.findViewById<TextView>(R.id.tvWorkspace).text.toString())
        assertEquals("班组长", home.findViewById<TextView>(R.id.tvRole).text.toString())

        // pick the other role in the picker
        home.findViewById<View>(R.id.layoutRoleSelector).performClick()
        SettingTestSteps.until("the role picker") { home.supportFragmentManager.fragments.any { it is LorbeFenSelectorDialog } }
        val sheet = home.supportFragmentManager.fragments.first { it is LorbeFenSelectorDialog } as LorbeFenSelectorDialog
        val rows = sheet.binding.recyclerView
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(1).performClick()
        val role = home.findViewById<TextView>(R.id.tvRole)
        SettingTestSteps.until("the picked role", { role.text }) { role.text.toString() == "安全员" }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        home.findViewById<View>(R.id.btnPrimary).performClick()
        SettingTestSteps.until("the call screen", { ShadowToast.getTextOfLatestToast() }) {
            shadowOf(BaseApp.getApp()).peekNextStartedActivity()?.component?.className == LorbeFenSessionActivity::class.java.name
        }
        val page = SettingTestSteps.started(LorbeFenSessionActivity::class.java)
        assertTrue(page.findViewById<View>(R.id.layoutWaiting).visibility == View.VISIBLE)
        val requestId = LorbeFenState.currentState().session()!!.requestId

        // the other account gets the invite at its login and accepts it in the dialog
        login("cm_13900002002")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.ivAgreement).performClick()
        dialog.findViewById<View>(R.id.btnAcceptIncoming).performClick()
        SettingTestSteps.until("the accepted call", { LorbeFenState.currentState().session()?.phase }) {
            LorbeFenState.currentState().session()?.isActive == true
        }
        assertEquals(requestId, LorbeFenState.currentState().session()!!.requestId)

        // back on the caller: the answer arrives, the call screen shows the shared screen
        login("cm_13900002001")
        SettingTestSteps.until("the caller's call", { LorbeFenState.currentState().session()?.phase }) {
            page.findViewById<View>(R.id.videoRemoteScreen).visibility == View.VISIBLE
        }
        assertTrue(page.findViewById<View>(R.id.layoutWaiting).visibility != View.VISIBLE)

        page.findViewById<View>(R.id.btnHangup).performClick()
        assertTrue(page.isFinishing)
        assertNull(LorbeFenState.currentState().session())

        // the other side's call ends when the close reaches it
        login("cm_13900002002")
        SettingTestSteps.until("the callee's end", { LorbeFenState.currentState().session()?.phase }) {
            LorbeFenState.currentState().session() == null
        }
        home.finish()
    }
}
