package cn.obbenix.community.videoengine

/** How a video source is played: its token kind, its server, and whether it plays muted. */
data class PlayConfig(
    val isTemporaryToken: Boolean = false,
    val useBoeServer: Boolean = false
) {
    var muted: Boolean = false
        private set

    fun setMute(mute: Boolean) {
        muted = mute
    }
}
