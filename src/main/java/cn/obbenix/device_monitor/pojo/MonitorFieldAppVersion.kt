/*
 * Exposes Monitor.appVersion as a mutable property reference: get reads it from a Monitor
 * receiver, and set stores a non-null String, otherwise the cast throws.
 */
package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MonitorFieldAppVersion : MutablePropertyReference1Impl(Monitor::class.java, "appVersion", "getAppVersion()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).appVersion
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).appVersion = value as kotlin.String
        }
    }
