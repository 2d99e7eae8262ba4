package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.ouId; set throws on a null or non-String value.
 */
internal object MonitorFieldOuId : MutablePropertyReference1Impl(Monitor::class.java, "ouId", "getOuId()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).ouId
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).ouId = value as kotlin.String
        }
    }
