/*
 * Property reference for Monitor.h5Info, typed H5Info; set requires a non-null H5Info, and any
 * other value or a null fails the cast and throws.
 */
package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MonitorFieldH5Info : MutablePropertyReference1Impl(Monitor::class.java, "h5Info", "getH5Info()Lcn/obbenix/device_monitor/pojo/H5Info;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).h5Info
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).h5Info = value as cn.obbenix.device_monitor.pojo.H5Info
        }
    }
