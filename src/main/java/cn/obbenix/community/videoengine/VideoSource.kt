package cn.obbenix.community.videoengine

/** A video to play: a file URL ([RtcManager.URL]) or a vod id with its play token ([RtcManager.VID]). */
data class VideoSource(
    val type: Int,
    val value: String,
    val tag: String? = null,
    val playAuth: String? = null,
    val videoOption: PlayConfig? = null
) {
    val playConfig: PlayConfig?
        get() = videoOption
}
