/*
 * Builds a RealmList from varargs: o2_2.b handles non-empty input, and a new i4_2 handles none.
 */
package realm.util

import io.realm.kotlin.internal.i4_2
import io.realm.kotlin.internal.o2_2
import realm.util.RealmList

public fun <T> realmListOf(vararg elements: T): RealmList<T> {
    return if (elements.isNotEmpty()) {
        o2_2.b(elements)
    } else i4_2()
}
