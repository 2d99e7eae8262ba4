package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

/**
 * 视频信息
 */
@JsonClass(generateAdapter = true)
data class VideoInfo(
  val videoUrl: String? = null,
  //视频封面
  val videoDiagramUrl: String? = null,
  //视频时长
  val videoTime: Int? = null,
  val videoStatus: String? = null,
  val videoCreateAt: String? = null,
  val videoFrequency: Boolean? = null,
  val path : String? = null  // 本地视频的绝对路径
) {

  /**
   * 是否有视频
   */
  fun isHaveVideo(): Boolean = !videoUrl.isNullOrEmpty()

  /**
   * 视频地址和封面是否都为空
   */
  fun isEmptyData() = videoUrl.isNullOrEmpty() && videoDiagramUrl.isNullOrEmpty()
}
