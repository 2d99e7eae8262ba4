/*
 * Extends the shared query wrapper so it can also serve as a Provider of a Long. All constructor
 * state is handed to RealmQuery unchanged. The value is read from the inherited native query
 * pointer on each get call rather than stored.
 */
package realm.query

import entity.RealmModel
import io.realm.kotlin.internal.d1_2
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.c0_2
import io.realm.kotlin.internal.j3_2
import query.Provider
import kotlin.reflect.KClass

internal class RealmCountQuery<E : RealmModel> constructor(
    realmReference: j3_2,
    queryPointer: NativePointer<Any>,
    mediator: d1_2,
    classKey: Long,
    clazz: KClass<E>
) : RealmQuery<E>(realmReference, queryPointer, mediator, classKey, clazz),
    Provider<Long> {

    /**
     * Nothing is cached: each call passes queryPointer to c0_2.Q0 and returns its result.
     */
    public override fun get(): Long {
        return c0_2.Q0(queryPointer)
    }

}
