/*
 * Holds obj, key, value, updatePolicy and cache. When invoked, it gets a native pointer from
 * interop.i1 for obj.j() and key, passes it to interop.C, and then sends value.c() into
 * r2_2.a(...).o.
 */
package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.interop.c0_2
import io.realm.kotlin.internal.r2_2
import realmapi.UpdatePolicy
import realmtypes.RealmValue

public class RequestMonitorSetValue32(
    private val obj: g3_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val interop = c0_2.a
        val nativePointer = interop.i1(obj.j(), key)
        interop.C(nativePointer)
        // The cast throws if value is null or is not a RealmValue.
        r2_2.a(obj.F(), obj.H(), nativePointer, false, false).o((value as RealmValue).c(), updatePolicy, cache)
    }
}
