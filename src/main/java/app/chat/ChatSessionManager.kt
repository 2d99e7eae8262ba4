/*
 * Process-wide holder for at most one chat pop-up menu, created lazily behind a double-checked
 * lock.
 */
package app.chat

import app.chat.menu.ChatPopMenu

class ChatSessionManager private constructor() {
    var session: ChatPopMenu? = null

    companion object {
        @Volatile
        private var instance: ChatSessionManager? = null

        fun getInstance(): ChatSessionManager {
            return instance ?: synchronized(this) {
                instance ?: ChatSessionManager().also { instance = it }
            }
        }
    }

    /**
     * 清除会话
     */
    fun clearSession() {
        // The menu is dismissed only if it is showing, and the reference is dropped either way.
        session?.let {
            if (it.isShowing()) {
                session?.dismiss()
            }
        }
        session = null
    }

    /**
     * 创建会话
     */
    fun createSession(): ChatPopMenu {
        // Replaces the current reference without dismissing the old menu, so call clearSession
        // first when a menu may still be open.
        return ChatPopMenu().also { session = it }
    }

}
