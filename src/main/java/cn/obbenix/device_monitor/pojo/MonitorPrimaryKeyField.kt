package cn.obbenix.device_monitor.pojo

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Same property and signature as MonitorFieldId; both read and write Monitor.id.
 */
internal object MonitorPrimaryKeyField : MutablePropertyReference1Impl(Monitor::class.java, "id", "getId()Lorg/mongodb/kbson/BsonObjectId;", 0) {
        override fun get(receiver: Any?): Any? = (receiver as Monitor).id
        override fun set(receiver: Any?, value: Any?) {
            (receiver as Monitor).id = value as BsonObjectId
        }
    }
