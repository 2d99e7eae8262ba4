/*
 * Holds a latitude/longitude pair that is stored embedded inside a parent Realm object and
 * converted to and from JSON by a Moshi-generated adapter.
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.JsonClass
import io.realm.kotlin.types.EmbeddedRealmObject

@JsonClass(generateAdapter = true)
open class Location : EmbeddedRealmObject {
    /**
     * Coordinates that are never set stay at 0.0.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
}
