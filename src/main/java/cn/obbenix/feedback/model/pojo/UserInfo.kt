package cn.obbenix.feedback.model.pojo

import com.squareup.moshi.JsonClass

/**
 * @Package: cn.obbenix.feedback.model.pojo
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    val realName: String?,
    val phone: String?,
    val faceUrl: String?
)
