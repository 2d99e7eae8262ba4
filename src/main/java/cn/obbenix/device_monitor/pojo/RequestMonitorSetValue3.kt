/*
 * Holds obj, key, value, updatePolicy and cache for a later call. When invoked, it gets a native
 * pointer from interop.p1 for obj.j() and key, passes that pointer to interop.m0, and then hands
 * value through o2_2.d(...).f at position 0.
 */
package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.interop.c0_2
import io.realm.kotlin.internal.o2_2
import realmapi.UpdatePolicy
import realmtypes.RealmValue

public class RequestMonitorSetValue3(
    private val obj: g3_2,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>,
) : Function1<RealmValue, Any> {
    override fun invoke(realmValue: RealmValue): Any {
        val interop = c0_2.a
        val nativePointer = interop.p1(obj.j(), key)
        interop.m0(nativePointer)
        // The cast throws if value is null or is not a RealmValue.
        return o2_2.d(obj.F(), obj.H(), nativePointer, false, false).f(0, (value as RealmValue).f(), updatePolicy, cache)
    }
}
