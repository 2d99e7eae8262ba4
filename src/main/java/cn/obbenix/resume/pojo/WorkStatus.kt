/*
 * Data holder for a code, some text and a flag, all non-null.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkStatus(val code:Int, val content:String,val isChoice:Boolean)
