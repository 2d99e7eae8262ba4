package cn.obbenix.community.videoengine

/** The kinds of video source. */
object RtcManager {
    const val URL = 0
    const val VID = 1
}
