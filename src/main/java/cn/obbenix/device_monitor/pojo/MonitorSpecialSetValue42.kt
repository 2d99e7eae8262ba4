/*
 * Turns a RealmAny into a reference and passes it, with the stored obj and key, to x2.a.D. A value
 * that already has a reference must match obj's H(), any other value goes through r3_2.a first,
 * and a null value passes null. The scope from l() is released afterwards.
 */
package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.i3_2
import io.realm.kotlin.internal.j3_2
import io.realm.kotlin.internal.r3_2
import io.realm.kotlin.internal.x2
import io.realm.kotlin.internal.interop.l
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class MonitorSpecialSetValue42(
    private val obj: g3_2,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val obj = obj
        val key = key
        var newValue = realmValue.asRealmObject(BaseRealmObject::class)
        val updatePolicy = updatePolicy
        val cache = cache
        obj.B()
        val mediator = obj.F()
        val realmReference: j3_2 = obj.H()
        val newReference: g3_2?
        if (newValue != null) {
            val reference: g3_2? = i3_2.c(newValue)
            if (reference != null) {
                // A value that already has a reference is not passed through r3_2.a; it is
                // accepted only when its H() equals the obj.H() captured above.
                if (reference.H() != realmReference) {
                    throw IllegalArgumentException(
                        """Cannot import an outdated object. Use findLatest(object) to find an
up-to-date version of the object in the given context before importing
it."""
                    )
                }
            } else {
                // A value without a reference is replaced by what r3_2.a returns for it, using the
                // stored updatePolicy and cache.
                newValue = r3_2.a(mediator, realmReference.t(), newValue, updatePolicy, cache)
            }
            newReference = i3_2.c(newValue)
        } else {
            newReference = null
        }
        val scope = l()
        try {
            x2.a.D(obj, key, scope.f(newReference))
        } finally {
            scope.b()
        }
    }
}
