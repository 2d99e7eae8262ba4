/*
 * IllegalStateException that carries an integer error code and no message.
 */
package permissions

class ErrorCodeException(
    val errorCode: Int
) : IllegalStateException()
