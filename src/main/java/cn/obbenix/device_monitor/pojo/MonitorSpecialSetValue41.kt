/*
 * Wraps the given obj and key as a function that passes each received value, together with them,
 * to x2.a.D.
 */
package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.x2
import io.realm.kotlin.internal.interop.l0_2

class MonitorSpecialSetValue41(obj: g3_2, key: Long) : (l0_2) -> Unit {
    private val obj: g3_2 = obj
    private val key: Long = key
    override fun invoke(realmValue: l0_2) {
        x2.a.D(obj, key, realmValue)
    }
}
