package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

/**
 * 电话解密结果返回
 */
@JsonClass(generateAdapter = true)
data class PhoneDecode(
  val phoneDecode: String?
)
