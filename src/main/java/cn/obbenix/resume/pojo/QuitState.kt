/*
 * Holds a nullable list of NotProcessed entries and a nullable quit flag, and asks Moshi to supply
 * its JSON adapter.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuitState(
    val notProcessed: MutableList<NotProcessed>?,
    val quitState: Boolean?
)
