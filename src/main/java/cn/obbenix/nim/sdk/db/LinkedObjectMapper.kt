/*
 * Holds a realm handle, column key, stored RealmAny, update policy and cache as a (RealmAny) ->
 * Any? function. Each invoke builds a pointer from realm.j() and columnKey and returns the value
 * of the final f call.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.interop.c0_2
import io.realm.kotlin.internal.o2_2
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class LinkedObjectMapper (
    val realm: g3_2,
    val columnKey: Long, val store: RealmAny, val updatePolicy: UpdatePolicy, val cache: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Any? {
    override fun invoke(realmObject: RealmAny): Any? {
        // let yields the o2_2.d result, so f(0, store.f(), updatePolicy, cache) runs on it, and
        // its value is returned unchanged.
        val mappedLinkedObject = c0_2.a.let {
            val internalPointer = it.p1(realm.j(), columnKey)
            it.m0(internalPointer)
            val mediator = realm.F()
            val reference = realm.H()
                o2_2.d(
                    mediator,
                    reference,
                    internalPointer,
                    false,
                    false
                )
        }.f(
            0,
            store.f(), updatePolicy, cache)
        return mappedLinkedObject
    }

}
