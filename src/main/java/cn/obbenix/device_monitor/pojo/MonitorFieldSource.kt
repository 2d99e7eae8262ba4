package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.source; set throws on a null or non-String value.
 */
internal object MonitorFieldSource : MutablePropertyReference1Impl(Monitor::class.java, "source", "getSource()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).source
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).source = value as kotlin.String
        }
    }
