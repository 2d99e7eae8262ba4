/*
 * On each call, passes realmValue.f() together with obj and key to x2.a.D, with no policy or cache
 * involved.
 */
package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.interop.l0_2
import io.realm.kotlin.internal.x2

public class RequestMonitorSetValue5(
    private val obj: g3_2,
    private val key: Long,
) : Function1<l0_2, Unit> {
    override fun invoke(realmValue: l0_2) {
        x2.a.D(obj, key, realmValue.f())
    }
}
