package app.chat.menu

// 消息长按菜单的操作
enum class PopAction {
    POP_ACTION_TRANSMIT,
    POP_ACTION_REPLY,
    POP_ACTION_RECALL,
    POP_ACTION_COPY,
    POP_ACTION_ALL_SELECT,
}
