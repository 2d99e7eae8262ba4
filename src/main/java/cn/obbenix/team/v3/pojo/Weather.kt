/*
 * Pairs optional city info with a result; both fields default to null.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
    data class Weather(
        val cityInfo: CityInfo? = null,
        val res: Res? = null
    )
