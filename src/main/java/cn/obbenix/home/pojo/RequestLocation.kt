/*
 * Carries a nullable city and coordinates, and needToastChange defaults to true.
 */
package cn.obbenix.home.pojo

data class RequestLocation(
        val cityCode: String?,
        val city: String?,
        val lat: Double?,
        val lng: Double?,
        var needToastChange: Boolean = true,
)
