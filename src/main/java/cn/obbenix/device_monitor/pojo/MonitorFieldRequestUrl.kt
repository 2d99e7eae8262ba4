package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.requestUrl; set throws when value is null or not a String.
 */
internal object MonitorFieldRequestUrl : MutablePropertyReference1Impl(Monitor::class.java, "requestUrl", "getRequestUrl()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).requestUrl
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).requestUrl = value as kotlin.String
        }
    }
