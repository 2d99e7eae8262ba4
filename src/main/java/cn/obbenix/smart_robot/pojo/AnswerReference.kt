/*
 * One entry of AnswerMessage.references. Every property is nullable and defaults to null, so a
 * JSON object with any subset of these keys still gives an instance. Number-like values such as
 * pageNums and originTextTokenLen are kept as strings.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerReference(
    val url: String? = null,
    val logoUrl: String? = null,
    val mobileUrl: String? = null,
    val siteName: String? = null,
    val title: String? = null,
    val coverImage: String? = null,
    val summary: String? = null,
    val publishTime: String? = null,
    val collectionName: String? = null,
    val docId: String? = null,
    val docName: String? = null,
    val docType: String? = null,
    val docTitle: String? = null,
    val chunkId: String? = null,
    val chunkTitle: String? = null,
    val pageNums: String? = null,
    val originTextTokenLen: String? = null,
    val fileName: String? = null,
    val context: List<String>? = null,
    val imageUrls: List<String>? = null,
)
