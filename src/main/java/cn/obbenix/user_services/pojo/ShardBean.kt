/*
 * Holds a share payload that Moshi reads and writes through ShardBeanJsonAdapter, and all fields
 * but thumbPath have defaults that absent JSON keys fall back to.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShardBean(
    val type: Int? = 0,
    val webpageUrl: String? = "",
    val title: String? = "",
    val desc: String? = "",
    val path: String? = "",//小程序路径
    val thumbPath: String?,//封面图
    val userName: String? = "",//原始 ID
    val miniProgramType: Int? = 0,
    val icon: Int? = 0,
    val from: String = ""//分享页来源
)
