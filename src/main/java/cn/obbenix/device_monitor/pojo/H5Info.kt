package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.JsonClass
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * The H5 page a monitor entry was taken on: stored inside its Monitor.
 */
@JsonClass(generateAdapter = true)
open class H5Info : EmbeddedRealmObject {
    var h5AppId: String? = null
    var h5Version: String? = null
    var mode: String? = null
    var url: String? = null
    var extras: String? = null
    var name: String? = null
}
