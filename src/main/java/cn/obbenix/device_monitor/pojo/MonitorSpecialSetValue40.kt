package cn.obbenix.device_monitor.pojo

import ap.k_2
import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.r2_2
import io.realm.kotlin.internal.interop.c0_2
import op.d_2

class MonitorSpecialSetValue40(
    private val obj: g3_2,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: k_2,
    private val cache: Map<Any?, Any?>
) : (d_2) -> Unit {
    override fun invoke(realmValue: d_2) {
        val objPtr = c0_2.a.i1(obj.j(), key)
        c0_2.a.C(objPtr)
        // The cast to d_2 happens only after i1 and C have run, so a value of another type throws
        // ClassCastException after those calls.
        r2_2.a(obj.F(), obj.H(), objPtr, false, false).o((value as d_2).c(), updatePolicy, cache)
    }
}
