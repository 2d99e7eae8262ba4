/*
 * Holds optional video metadata; videoUrl alone decides whether the object counts as having a
 * video.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoInfo(
    val videoUrl: String? = null,
    val videoDiagramUrl: String? = null,
    val videoTime: Int? = null,
    val videoStatus: String? = null,
    val videoCreateAt: String? = null,
    val videoFrequency: Boolean? = null,
    val path: String? = null,
) {

    /**
     * Returns true for a null or empty videoUrl, whatever the other fields hold.
     */
    fun isEmptyData(): Boolean {
        return videoUrl.isNullOrEmpty()
    }

    fun isHaveVideo(): Boolean {
        return !videoUrl.isNullOrEmpty()
    }

}
