/*
 * Holds a realm handle, column key, stored RealmAny, update policy and cache as a (RealmAny) ->
 * Unit usable in place of a lambda. Every call goes through fillList, and cache is the map the
 * caller passed in.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.interop.c0_2
import io.realm.kotlin.internal.r2_2
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class LinkedListFillerAlt(
    val realm: g3_2,
    val columnKey: Long, val store: RealmAny, val updatePolicy: UpdatePolicy, val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    fun fillList(realmObject: RealmAny) {
        // let returns what r2_2.a builds from realm.F(), realm.H() and the pointer from i1, so the
        // trailing o call runs on that value.
        c0_2.a.let {
            val internalPointer = it.i1(realm.j(), columnKey)
            it.C(internalPointer)
            val mediator = realm.F()
            val reference = realm.H()
            r2_2.a(
                mediator,
                reference,
                internalPointer,
                false,
                false
            )
        }.o(
            store.c(),
            updatePolicy,
            cache
        )
    }
    //用于和Lambda表达式映射
    override fun invoke(realmObject: RealmAny) = fillList(realmObject)
}
