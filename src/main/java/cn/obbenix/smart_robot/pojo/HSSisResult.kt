/*
 * Six-field record where only result has a default, an empty list, so only it may be absent.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HSSisResult(
    val reqid: String,
    val result: List<Result> = emptyList(),
    val sequence: Int,
    val addition: Addition,
    val code: Int,
    val message: String,
)
