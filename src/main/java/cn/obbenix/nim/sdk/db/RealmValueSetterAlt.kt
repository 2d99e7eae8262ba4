/*
 * Takes an l0_2, unwraps it with f(), and passes that realm_value_t along with the stored realm
 * and columnKey to x2.a.D.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.interop.l0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.x2

internal class RealmValueSetterAlt(val realm: g3_2, val columnKey: Long):(l0_2) -> Unit{
    fun setRealmValue(realmValue: realm_value_t) {
        x2.a.D(realm, columnKey, realmValue)
    }
    override fun invoke(value: l0_2) {
        return setRealmValue(value.f())
    }

}
