package cn.obbenix.user.pojo

import com.squareup.moshi.JsonClass

/**
 * 微应用结构
 */

@JsonClass(generateAdapter = true)
data class MineMicoApp(
    val name: String?,
    val icon: String?,
    val routerType: Int?,
    val routerParams:String?,
    val routerUrl:String?,
    val appId:String?,
    val domain:String?,
    val type:String?,
    val downloadUrl:String?
)
