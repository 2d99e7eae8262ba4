/*
 * Property reference for Monitor.createdTime holding a RealmInstant; set casts to the non-null
 * type, so null or any other type throws instead of being stored.
 */
package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MonitorFieldCreatedTime : MutablePropertyReference1Impl(Monitor::class.java, "createdTime", "getCreatedTime()Lio/realm/kotlin/types/RealmInstant;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).createdTime
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).createdTime = value as io.realm.kotlin.types.RealmInstant
        }
    }
