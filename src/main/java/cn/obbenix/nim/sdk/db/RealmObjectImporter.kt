/*
 * Turns one RealmAny into a BaseRealmObject, then either checks it against this realm or passes it
 * through r3_2.a. Its i3_2.c result is packed with an l transport and handed with realm and
 * columnKey to x2.a.D.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.i3_2
import io.realm.kotlin.internal.r3_2
import io.realm.kotlin.internal.x2
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Imports one RealmAny value into column columnKey; the same cache map is shared by every call on this
 * instance.
 */
internal class RealmObjectImporter(
    val realm: g3_2,
    val columnKey: Long,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    fun importObject(realmValue: RealmAny) {
        val actualRealm = realm
        var unmanagedObject = realmValue.asRealmObject(BaseRealmObject::class)
        actualRealm.B()
        val managedRealm = actualRealm.F()
        val sourceRealm = actualRealm.H()
        // There are three cases. If i3_2.c gives a g3_2 whose H() matches this realm's, the object
        // is kept. If H() differs, IllegalArgumentException is thrown. If i3_2.c gives null,
        // r3_2.a's result replaces the object.
        if (unmanagedObject != null) {
            val existingObject: g3_2? =
                i3_2.c(unmanagedObject)
            if (existingObject != null) {
                if (existingObject.H() != sourceRealm) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it."
                    )
                }
            } else {
                unmanagedObject = r3_2.a(
                    managedRealm,
                    sourceRealm.t(),
                    unmanagedObject,
                    updatePolicy,
                    cache
                )
            }
        }
        // i3_2.c is read again because unmanagedObject may now be the r3_2.a result instead of the
        // input.
        val managedObject = unmanagedObject?.let { i3_2.c(it) }
        val valueTransport = io.realm.kotlin.internal.interop.l()
        x2.a.D(
            realm, columnKey, valueTransport.f(managedObject)
        )
        // b() is called on the same transport only after D has taken the value built by f.
        valueTransport.b()
    }

    override fun invoke(realmObject: RealmAny) = importObject(realmObject)
}
