/*
 * Location record holding area, city, province and country codes and names, a phone number, a
 * postcode and coordinates, with every field optional and defaulting to null.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityInfo(
    val area: String? = null,
    val areaName: String? = null,
    val city: String? = null,
    val cityName: String? = null,
    val cityPhone: String? = null,
    val country: String? = null,
    val countryName: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val postCode: String? = null,
    val province: String? = null,
    val provinceName: String? = null,
)
