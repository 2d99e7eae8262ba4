package cn.obbenix.app.login.pojo

/**
 * 实体类，图片的相关信息
 */
data class PictureBean(
  val compressPath: String? = null,
  val originalPath: String? = null,
  val realPath: String? = null,
  val width: Int? = null,
  val height: Int? = null,
  val ossImagePath: String? = null
) {
  /**
   * 依次取 OSS 路径、压缩图、原图、真实路径中第一个非空者，都为空时返回空串
   */
  fun getImagePath(): String = ossImagePath
    ?: compressPath
    ?: originalPath
    ?: realPath
    ?: ""
}
