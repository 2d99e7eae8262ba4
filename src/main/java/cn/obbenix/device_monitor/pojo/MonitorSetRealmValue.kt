package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.interop.l0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.x2

/**
 * Passes realmValue with obj and key to x2.a.D; invoke first unwraps its argument via f().
 */
class MonitorSetRealmValue(
        private val obj: g3_2<*>,
        private val key: Long
    ) : Function1<l0_2, kotlin.Unit> {
        override fun invoke(p1: l0_2) {
            invokeRealmValue(p1.f())
        }

        fun invokeRealmValue(realmValue: realm_value_t) {
            x2.a.D(obj, key, realmValue)
        }
    }
