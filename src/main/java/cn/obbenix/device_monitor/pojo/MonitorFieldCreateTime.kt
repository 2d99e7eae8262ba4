/*
 * Property reference for Monitor.createTime; because set casts to Long?, a null value is accepted
 * and stored, unlike the non-null casts in the other field objects.
 */
package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MonitorFieldCreateTime : MutablePropertyReference1Impl(Monitor::class.java, "createTime", "getCreateTime()Ljava/lang/Long;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).createTime
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).createTime = value as kotlin.Long?
        }
    }
