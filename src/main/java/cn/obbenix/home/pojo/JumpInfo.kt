/*
 * Holds an optional jump type and address, with null defaults, and can be Java-serialized.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class JumpInfo(
    val terminal: String? = null, //跳转类型
    val url: String? = null //跳转地址
) : Serializable
