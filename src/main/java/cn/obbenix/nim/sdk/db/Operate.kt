/*
 * Serializable holder for an optional android ActionUrl, with a Moshi-generated adapter.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Operate(
    val android: ActionUrl? = null
) : Serializable
