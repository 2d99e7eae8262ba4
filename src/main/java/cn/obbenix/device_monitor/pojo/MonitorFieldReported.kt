package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.reported; set unboxes to Boolean, so a null value throws.
 */
internal object MonitorFieldReported : MutablePropertyReference1Impl(Monitor::class.java, "reported", "getReported()Z", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).reported
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).reported = value as kotlin.Boolean
        }
    }
