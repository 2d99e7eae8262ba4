package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

/**
 * 360 求职者证书
 */
@JsonClass(generateAdapter = true)
data class Certification(
  val name: String?,
  val urls: List<String>?
)
