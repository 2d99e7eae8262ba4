/*
 * Open exception type that carries an optional numeric code and an optional message, and can be
 * subclassed.
 */
package errors

open class ApiException(
    val code: Int?,
    override val message: String?
) : Exception()
