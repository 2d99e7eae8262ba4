/*
 * Pairs an integer confidence with a text string, and both are required when parsed.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(val confidence: Int, val text: String)
