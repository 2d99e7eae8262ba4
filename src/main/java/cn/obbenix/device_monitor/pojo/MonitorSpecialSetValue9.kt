/*
 * Function object that unwraps its argument into a realm_value_t and forwards it, together with
 * the held object and key, to a single call.
 */
package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.interop.l0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.x2

class MonitorSpecialSetValue9(private val obj: g3_2, private val key: Long) :
    Function1<l0_2, Unit> {
    override fun invoke(realmValue: l0_2) {
        invokeValue(realmValue.f())
    }

    /**
     * This can be called directly when a realm_value_t is already at hand, which skips the
     * unwrapping done in invoke.
     */
    fun invokeValue(value: realm_value_t) {
        x2.D(obj, key, value)
    }
}
