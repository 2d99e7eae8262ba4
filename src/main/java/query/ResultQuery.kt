package query

import model.RealmModel
import kotlin.reflect.KClass

/**
 * An extension of [Queryable] that can be sorted, narrowed to its first element,
 * counted or mapped to a property.
 */
interface ResultQuery<T : RealmModel> : Queryable<T> {
    /**
     * Sort the result set by the given field.
     */
    fun sortBy(property: String, sortOrder: RealmSort): ResultQuery<T>

    /**
     * Selects the first element from the list.
     */
    fun first(): OptionalResult<T>

    /**
     * Counts the number of objects in the result set.
     */
    fun count(): Provider<Long>

    /**
     * Returns the query result as a [Element] of the given type of [property]
     */
    fun <T : Any> queryAs(property: String, type: KClass<T>): Element<T>
}
