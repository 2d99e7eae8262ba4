/*
 * Function object that, when invoked, derives a pointer from the held object and key, then passes
 * the held value's dictionary view, the update policy and the cache into a call chain built on
 * that pointer.
 */
package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.interop.c0_2
import io.realm.kotlin.internal.r2_2
import policy.UpdatePolicy
import values.RealmValue

class MonitorSpecialSetValue8(
    private val obj: g3_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val pointer = c0_2.i1(obj.j(), key)
        c0_2.C(pointer)
        r2_2.a(
            obj.F(),
            obj.H(),
            pointer,
            false,
            false,
        ).o(
            (value as RealmValue).asDictionary(),
            updatePolicy,
            cache,
        )
    }
}
