package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.interop.c0_2
import io.realm.kotlin.internal.o2_2
import model.MixedValue
import policy.WritePolicy

class MonitorSetRealmObjectCopy(
        private val obj: g3_2<*>,
        private val key: Long,
        private val value: kotlin.Any?,
        private val updatePolicy: WritePolicy,
        private val cache: kotlin.collections.MutableMap<kotlin.Any, kotlin.Any>
    ) : Function1<MixedValue, kotlin.Any?> {
        override fun invoke(realmValue: MixedValue): Any? {
            val pointer = c0_2.a.p1(obj.j(), key)
            c0_2.a.m0(pointer)
            // value must be a MixedValue; a null or other type throws here, after p1 and m0 have
            // already run.
            return o2_2.d(obj.F(), obj.H(), pointer, false, false).f(0, (value as MixedValue).asList(), updatePolicy, cache)
        }
    }
