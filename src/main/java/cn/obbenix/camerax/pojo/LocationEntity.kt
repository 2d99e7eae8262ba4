/*
 * Holds an address with its longitude and latitude as nullable strings.
 */
package cn.obbenix.camerax.pojo

data class LocationEntity(var address: kotlin.String?, var longitude: kotlin.String?,
                          var latitude: kotlin.String?)
