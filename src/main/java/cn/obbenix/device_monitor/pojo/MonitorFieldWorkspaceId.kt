package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Monitor.workspaceId; set throws when value is null or not a String.
 */
internal object MonitorFieldWorkspaceId : MutablePropertyReference1Impl(Monitor::class.java, "workspaceId", "getWorkspaceId()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).workspaceId
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).workspaceId = value as kotlin.String
        }
    }
