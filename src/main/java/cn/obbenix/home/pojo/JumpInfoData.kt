/*
 * Carries an optional terminal and url, both defaulting to null, for Moshi.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JumpInfoData(
        val terminal: String?  =  null,
        val url:String?  =  null
)
