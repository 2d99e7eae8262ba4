/*
 * Holds one CPU and memory reading pair, stored embedded inside a parent Realm object and
 * converted to and from JSON by a Moshi-generated adapter.
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.JsonClass
import io.realm.kotlin.types.EmbeddedRealmObject

@JsonClass(generateAdapter = true)
open class HardwareInfo : EmbeddedRealmObject {
    var cpu: Float = 0.0f
    var memory: Float = 0.0f
}
