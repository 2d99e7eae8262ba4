package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.o2_2
import io.realm.kotlin.internal.interop.c0_2
import io.realm.kotlin.types.RealmAny

class MonitorSpecialSetValue43(
    private val obj: g3_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val listPtr = c0_2.a.p1(obj.j(), key)
        c0_2.a.m0(listPtr)
        // The cast to RealmAny happens only after p1 and m0 have run, so a value of another type throws
        // ClassCastException after those calls.
        return o2_2.d(obj.F(), obj.H(), listPtr, false, false).f(0, (value as RealmAny).f(), updatePolicy, cache)
    }
}
