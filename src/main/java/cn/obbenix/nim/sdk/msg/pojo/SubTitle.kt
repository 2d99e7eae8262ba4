/*
 * Holds an optional icon URL and title, both passed explicitly.
 */
package cn.obbenix.nim.sdk.msg.pojo

import java.io.Serializable

data class SubTitle(
    val iconUrl: String?,
    val title: String?
) : Serializable
