package chat

import a.ServiceProvider__TheRouter__913784785
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.nim.R
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim_services.NImComponentInitService
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.session.IMMessageImpl
import com.therouter.TheRouter
import im.message.NimMessageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import setting.SettingTestSteps
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.ChatRoutes

/**
 * A member of a chat group signs in (the sign-in's role check, as the login page runs it): the server's chosen
 * organisation carries the group, so the IM logs in as the member's account, and the message tab shows what the
 * group's owner wrote meanwhile, with no offline notice.
 */
@RunWith(BackendTestRunner::class)
class GroupMemberSignInTest {

    @Test
    fun signInLogsTheImInAndTheGroupsMessageShows() {
        // first: the IM login below makes open home screens count unread messages, and a refused count signs out
        SignedIn.`as`("13900003301")
        val im = ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
        im.initSdk(BaseApp.getContext())
        ImCloud.clear()
        ImCloud.createTeam("3301", "三期班组群", "cm_13900003302", null, listOf("cm_13900003301"))
        runBlocking {
            NimLoginManager.loginNim("cm_13900003302", "tk-3302")
            NimMessageRepository.sendMessage(IMMessageImpl("3301", SessionTypeEnum.Team, "明天七点开工"))
            NIMClient.getService(AuthService::class.java).logout()
        }
        val backend = Backend.shared()
        backend.part(ChatRoutes::class.java).joinGroup(backend, "13900003301", 3301)

        runBlocking { TheRouter.get(LoginServiceProvider::class.java)!!.getDefaultRole() }
        SettingTestSteps.until("the IM login", { NIMClient.getCurrentAccount() }) {
            NIMClient.getStatus() == StatusCode.LOGINED && NIMClient.getCurrentAccount() == "cm_13900003301"
        }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, im.getMessageListFragment()).commitNow()
        SettingTestSteps.until("the group's row", { host.findViewById<TextView>(R.id.tvSummary)?.text }) {
            host.findViewById<TextView>(R.id.tvSummary)?.text?.toString()?.endsWith("明天七点开工") == true
        }
        assertEquals("三期班组群", host.findViewById<TextView>(R.id.tvName).text.toString())
        SettingTestSteps.until("the notice hidden") { host.findViewById<View>(R.id.networkTips).visibility == View.GONE }
    }
}
