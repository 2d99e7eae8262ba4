/*
 * Reads and writes Monitor.deviceKind through the property-reference API; the receiver must be a
 * Monitor and the value a non-null String, or the cast throws.
 */
package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MonitorFieldDeviceKind : MutablePropertyReference1Impl(Monitor::class.java, "deviceKind", "getDeviceKind()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).deviceKind
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).deviceKind = value as kotlin.String
        }
    }
