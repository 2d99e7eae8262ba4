/*
 * Wraps a native query pointer together with its realm reference, mediator, class key and model
 * KClass. It implements i1_2 by turning that query into a RealmResultsQuery through o. The
 * pointer, reference and mediator stay public so subclasses such as RealmCountQuery can use them
 * directly.
 */
package realm.query

import entity.RealmModel
import io.realm.kotlin.internal.d1_2
import io.realm.kotlin.internal.e1_2
import io.realm.kotlin.internal.i1_2
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.c0_2
import io.realm.kotlin.internal.j3_2
import io.realm.kotlin.internal.k3
import notification.ResultsChange
import kotlin.reflect.KClass

internal abstract class RealmQuery<E : RealmModel> constructor(
    val realmReference: j3_2,
    val queryPointer: NativePointer<Any>,
    val mediator: d1_2,
    private val classKey: Long,
    private val clazz: KClass<E>
) : i1_2<k3<E>, ResultsChange<E>> {
    /**
     * Each call builds a new RealmResultsQuery from the pointer returned by c0_2.R0, passing
     * classKey and clazz through unchanged.
     */
    override fun o(): e1_2<k3<E>, ResultsChange<E>> {
        return RealmResultsQuery(
            c0_2.R0(queryPointer),
            classKey,
            clazz,
            mediator
        )
    }
}
