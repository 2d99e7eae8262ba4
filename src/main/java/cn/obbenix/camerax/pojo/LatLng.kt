/*
 * Holds a coordinate pair with place and city names; only poiname can be reassigned.
 */
package cn.obbenix.camerax.pojo

data class LatLng (
    val latitude: Double,
    val longitude: Double,
    var poiname :String,
    val cityName: String
)
