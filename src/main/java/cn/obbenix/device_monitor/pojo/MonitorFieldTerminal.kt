package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.terminal; set throws on a null or non-String value.
 */
internal object MonitorFieldTerminal : MutablePropertyReference1Impl(Monitor::class.java, "terminal", "getTerminal()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).terminal
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).terminal = value as kotlin.String
        }
    }
