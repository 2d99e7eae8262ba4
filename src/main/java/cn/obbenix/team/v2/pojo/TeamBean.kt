/*
 * Holds one team's details and a selected flag read from the JSON key "isChecked"; its helpers
 * derive display booleans and a labelled serial-number string.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamBean(
    val teamName: String,//团队名称

    val teamLocation: String?,//团队地址

    val serialNo: String?,//团队编号

    val teamId: Long,//团队id

    @Json(name = "isChecked")
    val  ck:Int //是否选中 1是
){
    fun showIsChecked() = if (ck==1) true else false
    fun showTeamNo() = !serialNo.isNullOrEmpty()
    fun showAddress() = !teamLocation.isNullOrEmpty()
    fun getSerialNoStr() = "班组号:${serialNo}"
}
