package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.requestTravel, typed RequestMonitor; set throws on null or any other type.
 */
internal object MonitorFieldRequestTravel : MutablePropertyReference1Impl(Monitor::class.java, "requestTravel", "getRequestTravel()Lcn/obbenix/device_monitor/pojo/RequestMonitor;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).requestTravel
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).requestTravel = value as cn.obbenix.device_monitor.pojo.RequestMonitor
        }
    }
