package user

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.R
import cn.obbenix.user.ui.QRManagerActivity
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.TeamRoutes
import stubs.server.UserRoutes
import java.time.Duration

/** The team's QR codes (/user/QRManagerActivity): listed, one shown, the shown one deleted on the server. */
@RunWith(BackendTestRunner::class)
class QRManagerTest {

    @After
    fun tearDown() = SignedIn.signOut()

    private fun rowText(list: RecyclerView, row: Int, id: Int) =
        list.getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun leaderSeesTheTeamsCodesShowsOneAndDeletesIt() {
        val leader = SignedIn.`as`("13800007601")
        val team = Backend.shared().part(TeamRoutes::class.java).addTeam("卫六班组", leader.id, "卫六", leader.phone)
        leader.info["teamId"] = team.id
        val codes = Backend.shared().part(UserRoutes::class.java)
        codes.addQrCode(team.id, team.name, 7, "木工")
        val second = codes.addQrCode(team.id, team.name, 30, "钢筋工", "瓦工")
        val services = RouteNavigator.getInstance()
        val user = runBlocking { services.getService(UserRepositoryService::class.java)!!.userInfo(null) }
        services.getService(UserManagerService::class.java)!!.saveUser(user)

        val page = SettingTestSteps.open("/user/QRManagerActivity", QRManagerActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        SettingTestSteps.until("both codes on screen") { list.childCount == 2 }
        assertEquals("邀请工种：木工", rowText(list, 0, R.id.skillTypeText))
        assertEquals("邀请工种：钢筋工、瓦工", rowText(list, 1, R.id.skillTypeText))

        list.getChildAt(1).performClick()
        SettingTestSteps.until("the code shown") { page.findViewById<View>(R.id.qrcodeBoxLayout).visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(R.id.deleteLayout).performClick()

        SettingTestSteps.until("the code deleted on the server") { !codes.qrCodes.containsKey(second["qrcodeId"] as Long) }
        SettingTestSteps.until("one code left on screen") {
            page.findViewById<View>(R.id.qrcodeBoxLayout).visibility == View.GONE && list.adapter?.itemCount == 1 && list.childCount == 1
        }
        assertEquals("邀请工种：木工", rowText(list, 0, R.id.skillTypeText))
    }
}
