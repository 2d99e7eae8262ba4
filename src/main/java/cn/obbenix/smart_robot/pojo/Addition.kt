/*
 * Two required strings, duration and logid, nested in HSSisResult as its addition field.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Addition(
    val duration: String,
    val logid: String,
)
