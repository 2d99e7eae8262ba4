package chat

import a.ServiceProvider__TheRouter__913784785
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.SignedIn
import cn.obbenix.nim.R
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.viewmodel.RecentContactViewModel
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.setting.ui.SetActivity
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.session.IMMessageImpl
import im.message.NimMessageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import setting.SettingTestSteps
import stubs.server.BackendTestRunner

/**
 * Settings' 退出登录 ends the account's IM login with it: the next person's message tab shows none of the
 * previous account's conversations.
 */
@RunWith(BackendTestRunner::class)
class SignOutConversationsTest {

    @Test
    fun nextUserSeesNoneOfThePreviousAccountsConversations() {
        // first: the IM login below makes open home screens count unread messages, and a refused count signs out
        SignedIn.`as`("13900003401")
        val im = ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
        im.initSdk(BaseApp.getContext())
        ImCloud.clear()
        ImCloud.createTeam("3401", "四期班组群", "boss_2001", null, listOf("worker_1001"))
        runBlocking {
            NimLoginManager.loginNim("worker_1001", "tk-1001")
            NimMessageRepository.sendMessage(IMMessageImpl("3401", SessionTypeEnum.Team, "收到"))
        }

        val settings = SettingTestSteps.open("/setting/SetActivity", SetActivity::class.java)
        settings.findViewById<View>(cn.obbenix.setting.R.id.tv_login_out).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.obbenix.app.R.id.tvConfirm).performClick()
        SettingTestSteps.until("the IM logout") { NIMClient.getStatus() == StatusCode.UNLOGIN }

        // the next person, whose IM has not logged in
        SignedIn.`as`("13900003402")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = im.getMessageListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val contacts = ViewModelProvider(page)[RecentContactViewModel::class.java]
        SettingTestSteps.until("the list loaded, offline") {
            contacts.container.stateFlow.value.updateTime > 0 && host.findViewById<View>(R.id.recyclerView) != null &&
                host.findViewById<View>(R.id.networkTips).visibility == View.VISIBLE
        }
        assertEquals(0, host.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
