/*
 * Resolves the object inside a RealmValue and passes it with key to x2.a.D for obj. An unmanaged
 * object is first copied in with updatePolicy and cache, so only a managed reference, or null,
 * reaches the native call.
 */
package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.i3_2
import io.realm.kotlin.internal.interop.l
import io.realm.kotlin.internal.r3_2
import io.realm.kotlin.internal.x2
import realmapi.UpdatePolicy
import realmtypes.RealmModel
import realmtypes.RealmValue

public class RequestMonitorSetValue6(
    private val obj: g3_2,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // A null result skips all checks below and sends null through the allocator to x2.a.D.
        var realmObject = realmValue.i(RealmModel::class)
        obj.B()
        val mediator = obj.F()
        val objRef = obj.H()
        if (realmObject != null) {
            val objectReference = i3_2.c(realmObject)
            // A non-null reference from i3_2.c means the object is managed, while a null one sends
            // it to the copy branch.
            if (objectReference != null) {
                // Managed objects must belong to the same realm version
                if (objectReference.H() != objRef) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm first
                realmObject = r3_2.a(mediator, objRef.t(), realmObject, updatePolicy, cache)
            }
        }
        // The reference is fetched again because the copy from r3_2.a may have replaced the
        // original object.
        val managedRealmObject = realmObject?.let { i3_2.c(it) }
        val allocator = l()
        // The finally block makes sure allocator.b() runs even if x2.a.D throws.
        try {
            x2.a.D(obj, key, allocator.f(managedRealmObject))
        } finally {
            allocator.b()
        }
    }
}
