package app.contract

import model.StoredObject
import query.ChangeableResults

/**
 * Exposes a results list whose element type must be a StoredObject.
 */
interface ListHolder<T : StoredObject> {
    val list: ChangeableResults<T>
}
