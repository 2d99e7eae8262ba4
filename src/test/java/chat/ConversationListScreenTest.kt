package chat

import a.ServiceProvider__TheRouter__913784785
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.ui.ChatRoomActivity
import cn.obbenix.nim_services.NImComponentInitService
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.session.IMMessageImpl
import im.message.NimMessageRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import setting.SettingTestSteps
import stubs.server.BackendTestRunner

/**
 * The home's message tab (NImComponentInitService.getMessageListFragment): a conversation's row
 * shows its last message and unread count; a tap opens the chat room on that conversation.
 */
@RunWith(BackendTestRunner::class)
class ConversationListScreenTest {

    @Test
    fun rowShowsLastMessageAndOpensTheRoom() {
        val im = ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
        im.initSdk(BaseApp.getContext())
        ImCloud.clear()
        ImCloud.registerUser("boss_2001", "Wang", "", null)
        runBlocking {
            NimLoginManager.loginNim("boss_2001", "tk-2001")
            NimMessageRepository.sendMessage(IMMessageImpl("worker_1001", SessionTypeEnum.P2P, "收到"))
            NimMessageRepository.sendMessage(IMMessageImpl("worker_1001", SessionTypeEnum.P2P, "明天7点开工"))
            NIMClient.getService(AuthService::class.java).logout()
            NimLoginManager.loginNim("worker_1001", "tk-1001")
        }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, im.getMessageListFragment()).commitNow()
        SettingTestSteps.until("the conversation row", { host.findViewById<View>(R.id.tvName) }) {
            host.findViewById<TextView>(R.id.tvName)?.text?.toString() == "Wang"
        }
        assertEquals("明天7点开工", host.findViewById<TextView>(R.id.tvSummary).text.toString())
        assertEquals("2", host.findViewById<TextView>(R.id.unReadCount).text.toString())
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.unReadCount).visibility)

        // the row's click is throttled from the device's boot time: let the clock pass it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        list.getChildAt(0).performClick()
        val room = SettingTestSteps.started(ChatRoomActivity::class.java)
        assertEquals("boss_2001", room.intent.getStringExtra("sessionId"))
        assertEquals(SessionTypeEnum.P2P.value, room.intent.getIntExtra("sessionType", -1))
        assertEquals("Wang", room.findViewById<TextView>(R.id.tvTitle).text.toString())
        room.finish()
    }
}
