/*
 * Moshi-generated adapters read a region's cities and each city's area names, and missing lists
 * default to empty.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(val city: List<City> = listOf(),val name: String? = "") {
    @JsonClass(generateAdapter = true)
    data class City(val area: List<String> = listOf(), val name: String? = "")
}
