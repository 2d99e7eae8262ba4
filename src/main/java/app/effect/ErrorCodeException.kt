/*
 * Carries an integer error code inside an IllegalStateException that has no message.
 */
package app.effect

class ErrorCodeException(val errorCode: Int) : IllegalStateException()
