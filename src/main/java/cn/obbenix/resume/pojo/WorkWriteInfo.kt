/*
 * Data holder for a single required boolean.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkWriteInfo(val trueOrFalse:Boolean)
