package chat

import a.ServiceProvider__TheRouter__913784785
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.sdk.login.NimLoginManager
import cn.obbenix.nim.ui.ChatRoomActivity
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.IMMessageImpl
import im.message.NimMessageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import setting.SettingTestSteps
import stubs.server.BackendTestRunner

/**
 * The chat room (/nim/ChatRoomActivity, opened with the extras a conversation-list row gives): a
 * typed message is listed and reaches the other account; that account's reply shows in the room.
 */
@RunWith(BackendTestRunner::class)
class ChatRoomScreenTest {

    @Test
    fun typedMessageIsSentAndTheReplyShows() {
        ServiceProvider__TheRouter__913784785().interception(NImComponentInitService::class.java)!!
            .initSdk(BaseApp.getContext())
        ImCloud.clear()
        ImCloud.registerUser("boss_2001", "Wang", "", null)
        runBlocking { NimLoginManager.loginNim("worker_1001", "tk-1001") }

        RouteNavigator.getInstance().navigate("/nim/ChatRoomActivity", BaseApp.getContext()) {
            it.withString("sessionId", "boss_2001")
            it.withInt("sessionType", SessionTypeEnum.P2P.value)
            it.withInt("unreadCount", 0)
        }
        val room = SettingTestSteps.started(ChatRoomActivity::class.java)
        assertEquals("Wang", room.findViewById<TextView>(R.id.tvTitle).text.toString())
        val list = room.findViewById<RecyclerView>(R.id.messageList)
        room.findViewById<EditText>(R.id.inputEt).setText("明天7点开工")
        room.findViewById<TextView>(R.id.btnSend).performClick()
        SettingTestSteps.until("the sent message", { list.adapter?.itemCount }) { list.adapter?.itemCount == 1 }
        // listed at once, sent in the background: the IM cloud has it once the send is done
        SettingTestSteps.until("the send", { null }) { NimMessageRepository.queryLastMessage("boss_2001", SessionTypeEnum.P2P) != null }

        // the other account gets it from the IM cloud and answers
        val received = mutableListOf<IMMessage>()
        val receiver = Observer<List<IMMessage>> { received.addAll(it) }
        NIMClient.getService(AuthService::class.java).logout()
        NimMessageRepository.registerReceiveObserver(receiver)
        runBlocking {
            NimLoginManager.loginNim("boss_2001", "tk-2001")
            NimMessageRepository.unregisterReceiveObserver(receiver)
            assertEquals(listOf("worker_1001" to "明天7点开工"), received.map { it.fromAccount to it.content })
            NimMessageRepository.sendMessage(IMMessageImpl("worker_1001", SessionTypeEnum.P2P, "收到"))
            NIMClient.getService(AuthService::class.java).logout()
            NimLoginManager.loginNim("worker_1001", "tk-1001")
        }
        SettingTestSteps.until("the reply", { list.adapter?.itemCount }) { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("我: 明天7点开工", "Wang: 收到"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        room.finish()
    }
}
