/*
 * Converts any Iterable into a RealmList, with shortcuts for empty and single-element collections.
 */
package realm.util

import io.realm.kotlin.internal.i4_2
import realm.util.RealmList

public fun <T> Iterable<T>.toRealmList(): RealmList<T> {
    return when {
        this is Collection -> when (size) {
            0 -> i4_2<T>()
            // Lists are read by index and other collections by their iterator. For example,
            // setOf("a") becomes realmListOf("a").
            1 -> realmListOf(if (this is List<T>) this[0] else iterator().next())
            else -> i4_2<T>().apply { addAll(this@toRealmList) }
        }
        else -> i4_2<T>().apply { addAll(this@toRealmList) }
    }
}
