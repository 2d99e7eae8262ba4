/*
 * Board template holding a BoardData list; all properties default to null, and Moshi generates its
 * adapter.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoardTemplateData(
    val custom: Int? = null,
    val bizType: Int? = null,
    val templateCode: String? = null,
    val instanceName: String? = null,
    val instanceCode: String? = null,
    var content: List<BoardData>? = null
)
