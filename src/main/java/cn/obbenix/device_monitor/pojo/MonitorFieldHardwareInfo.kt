/*
 * Property reference for Monitor.hardwareInfo, typed HardwareInfo; get casts the receiver to
 * Monitor, and set accepts only a non-null HardwareInfo, throwing on anything else.
 */
package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MonitorFieldHardwareInfo : MutablePropertyReference1Impl(Monitor::class.java, "hardwareInfo", "getHardwareInfo()Lcn/obbenix/device_monitor/pojo/HardwareInfo;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).hardwareInfo
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).hardwareInfo = value as cn.obbenix.device_monitor.pojo.HardwareInfo
        }
    }
