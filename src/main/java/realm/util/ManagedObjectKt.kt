package realm.util

import io.realm.kotlin.internal.i3_2
import io.realm.kotlin.internal.interop.c0_2
import realm.types.RealmModel

/**
 * Return `true` if the object is managed, `false` if it is unmanaged.
 */
public fun RealmModel.isManaged(): Boolean {
    return i3_2.c(this) != null
}

/**
 * Returns `true` if the object is valid, `false` otherwise.
 *
 * An unmanaged object is always valid; a managed object is invalid once its
 * native pointer has been released or the native side reports it as no longer valid.
 */
public fun RealmModel.isValid(): Boolean {
    // Unmanaged objects have no native handle, so the elvis falls back to true.
    return i3_2.c(this)?.let {
        // Released is checked first so a freed pointer never reaches the native validity call.
        !it.j().isReleased() && c0_2.a.L0(it.j())
    } ?: true
}
