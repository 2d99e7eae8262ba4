/*
 * Two nullable flags, each defaulting to false when omitted from JSON.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamSettingBean(

    val setting: Boolean? = false,

    val show: Boolean? = false

)
