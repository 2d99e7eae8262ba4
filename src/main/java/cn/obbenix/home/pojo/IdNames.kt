/*
 * Pairs an optional numeric id with an optional name for Moshi.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdNames(

    val id: Long? = null,
    val name: String? = null
)
