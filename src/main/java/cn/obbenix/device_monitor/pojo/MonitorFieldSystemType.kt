package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.systemType; set throws when value is null or not a String.
 */
internal object MonitorFieldSystemType : MutablePropertyReference1Impl(Monitor::class.java, "systemType", "getSystemType()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).systemType
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).systemType = value as kotlin.String
        }
    }
