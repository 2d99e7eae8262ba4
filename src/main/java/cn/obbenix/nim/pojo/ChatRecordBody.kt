/*
 * Immutable value for one chat record's content, media, location and envelope fields, which a
 * Moshi adapter reads from and writes to JSON.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.JsonClass

/**
 * msgType through peer have no defaults and must always be passed; the other parameters may be
 * omitted.
 */
@JsonClass(generateAdapter = true)
data class ChatRecordBody(
    val msg: String? = null,
    val dur: Long = 0,
    val name: String? = null,
    val md5: String? = null,
    val url: String? = null,
    val ext: String? = null,
    val w: Int? = null,
    val h: Int? = null,
    val size: Long = 0,
    val title: String? = null,
    val lng: Double? = null,
    val lat: Double? = null,
    val msgType: String?,
    val msgHeader: String?,
    val msgContent: String?,
    val msgBody: String?,
    val messageExtension: Map<String, Any>?,
    val peer: Map<String, Any>?,
    val isOpMessage: Boolean = false,
)
