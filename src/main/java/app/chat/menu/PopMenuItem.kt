package app.chat.menu

// 菜单项数据
class PopMenuItem(
    val title: String,
    val actionIcon: Int,
    val actionType: PopAction ,
    val data: Any

)
