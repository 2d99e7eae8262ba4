package query

import core.QueryNode
import model.RealmModel

/**
 * A base representation of an optional element.
 */
interface OptionalResult<T : RealmModel> : QueryNode {
    /**
     * Returns the value, or null when there is none.
     */
    fun get(): T?
}
