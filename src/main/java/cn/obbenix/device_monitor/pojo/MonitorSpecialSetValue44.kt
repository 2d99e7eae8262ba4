package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.r2_2
import io.realm.kotlin.internal.interop.c0_2
import io.realm.kotlin.types.RealmAny

class MonitorSpecialSetValue44(
    private val obj: g3_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val objPtr = c0_2.a.i1(obj.j(), key)
        c0_2.a.C(objPtr)
        // The cast to RealmAny happens only after i1 and C have run, so a value of another type throws
        // ClassCastException after those calls.
        r2_2.a(obj.F(), obj.H(), objPtr, false, false).o((value as RealmAny).c(), updatePolicy, cache)
    }
}
