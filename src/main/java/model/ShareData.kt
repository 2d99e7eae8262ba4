package model

/**
 * What a share carries (the params map that UserSharService.toWechatShare reads): [type] "webpage",
 * "image" or else a mini program page ([userName] the mini program, [link] its path); [scene]
 * "session" for a chat, else the timeline.
 */
class ShareData(
    val type: String = "",
    val scene: String? = null,
    val title: String? = null,
    val description: String? = null,
    val link: String? = null,
    val imageUrl: String? = null,
    val userName: String? = null,
)
