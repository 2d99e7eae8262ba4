package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.location; set throws unless value is a non-null Location instance.
 */
internal object MonitorFieldLocation : MutablePropertyReference1Impl(Monitor::class.java, "location", "getLocation()Lcn/obbenix/device_monitor/pojo/Location;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).location
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).location = value as cn.obbenix.device_monitor.pojo.Location
        }
    }
