package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.networkState; set rejects null or non-String values by throwing.
 */
internal object MonitorFieldNetworkState : MutablePropertyReference1Impl(Monitor::class.java, "networkState", "getNetworkState()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).networkState
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).networkState = value as kotlin.String
        }
    }
