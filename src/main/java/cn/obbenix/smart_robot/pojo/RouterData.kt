package cn.obbenix.smart_robot.pojo

/** A page the assistant's answer links to (a route card: title, button text, the app link it opens). */
data class RouterData(
    val id: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val url: String? = null
)
