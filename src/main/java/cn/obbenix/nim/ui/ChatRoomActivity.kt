package cn.obbenix.nim.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import app.ext.showMessageInActivity
import app.nim.getNotificationText
import app.ui2.readStringOr
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ActivityChatRoomBinding
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.session.IMMessageImpl

/**
 * The chat room (/nim/ChatRoomActivity; the conversation list's rows and the team creation
 * open it with sessionId, sessionType and unreadCount): the title bar, the conversation's text
 * messages, an input field and a send button. The settings page's 清空聊天记录 empties the list.
 */
class ChatRoomActivity : BaseDbActivity<ActivityChatRoomBinding>() {

    val sessionId by lazy { readStringOr("sessionId", "") }
    val sessionType by lazy { SessionTypeEnum.typeOfValue(getInt("sessionType", -1)) }

    private val viewModel by viewModels<NimMessageViewModel> { object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NimMessageViewModel(sessionId, sessionType) as T
    }}

    private val adapter = MessageAdapter()

    override fun getLayout(): Int = R.layout.activity_chat_room

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, ::render, ::handlerEffect)
        val list = findViewById<RecyclerView>(R.id.messageList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val input = findViewById<EditText>(R.id.inputEt)
        findViewById<Button>(R.id.btnSend).setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModel.sendTextMessage(text)
                input.setText("")
            }
        }
        binding?.apply {
            tvTitle.text = viewModel.getSessionName()
            ivBack.setOnClickListener { finish() }
            ivSetting.setOnClickListener {
                RouteNavigator.getInstance().navigate("/nim/chat/setting", this@ChatRoomActivity) {
                    it.withString("sessionId", sessionId)
                    it.withInt("sessionType", sessionType.value)
                }
            }
        }
        viewModel.loadMessages()
        // 清空聊天记录 on the settings page: the room's messages go too
        LiveEventBus.get<Any>("clearMsgHistory").observe(this) { viewModel.clearMessages() }
    }

    private fun render(state: ChatRoomState) {
        adapter.messages = state.messages.toList()
        adapter.notifyDataSetChanged()
        if (adapter.itemCount > 0) findViewById<RecyclerView>(R.id.messageList).scrollToPosition(adapter.itemCount - 1)
    }

    private fun handlerEffect(effect: ChatEvent) {
        when (effect) {
            is ChatEvent.Toast -> showMessageInActivity(effect.message)
            else -> {}
        }
    }

    /** One row a message: its sender's name and its text; a group's notification as its tip. */
    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var messages: List<IMMessageImpl> = listOf()

        override fun getItemCount() = messages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 16, 32, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            val from = if (viewModel.isMyAccount(message.fromAccount) || message.fromAccount == null) "我"
                else UserRepository.getUserInfo(message.fromAccount)?.name ?: message.fromAccount
            (holder.itemView as TextView).text =
                if (message.msgType == MsgTypeEnum.notification) message.getNotificationText(viewModel) else "$from: ${message.content}"
        }
    }
}
