/*
 * Holds an optional title and detail text pair for serialization.
 */
package cn.obbenix.nim.sdk.msg.pojo

import java.io.Serializable

data class CardExtension(
    val title: String?,
    val detail: String?,
) : Serializable
