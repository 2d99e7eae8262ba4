/*
 * Data holder for three nullable values, serialized by Moshi through WorkStateJsonAdapter.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkState(val workerTeamState:Int?, val inviteState:Int?, val teamName:String?)
