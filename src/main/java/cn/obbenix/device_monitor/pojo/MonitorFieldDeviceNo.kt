/*
 * Reads and writes Monitor.deviceNo through the property-reference API; the receiver must be a
 * Monitor and the value a non-null String, or the cast throws.
 */
package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MonitorFieldDeviceNo : MutablePropertyReference1Impl(Monitor::class.java, "deviceNo", "getDeviceNo()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).deviceNo
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).deviceNo = value as kotlin.String
        }
    }
