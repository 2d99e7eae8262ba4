package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.ip; set throws on a null or non-String value.
 */
internal object MonitorFieldIp : MutablePropertyReference1Impl(Monitor::class.java, "ip", "getIp()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).ip
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).ip = value as kotlin.String
        }
    }
