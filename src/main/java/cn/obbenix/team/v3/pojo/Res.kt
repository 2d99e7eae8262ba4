package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

/** Today's weather of the workspace's city. */
@JsonClass(generateAdapter = true)
data class Res(
    val temperature: String? = null,
    val temperatureTime: String? = null,
    val weather: String? = null,
    val weatherPic: String? = null,
    val windDirection: String? = null,
    val windPower: String? = null,
    val dayAirTemperature: String? = null,
    val nightAirTemperature: String? = null,
)
