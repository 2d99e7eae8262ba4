/*
 * Pairs an optional platform tag with a URL; both default to null.
 */
package cn.obbenix.nim.sdk.msg.pojo

import java.io.Serializable

data class Operate(
    val platform: String? = null,
    val url: String? = null,
) : Serializable
