package cn.obbenix.team.v3.pojo

import com.squareup.moshi.i

/**
 * Both properties default to null, so a missing name leaves that field null.
 */
@i(generateAdapter = true)
    data class Weather(
        val cityInfo: CityInfo? = null,
        val res: Res? = null
    )
