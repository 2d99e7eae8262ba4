package query

/**
 * A base representation of a dynamic element.
 */
interface Provider<T> {
    /**
     * Returns the value.
     */
    fun get(): T
}
