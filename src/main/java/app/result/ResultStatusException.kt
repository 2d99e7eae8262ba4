/*
 * Exception that carries an integer result status and no message.
 */
package app.result

class ResultStatusException(val resultStatus: Int) : Exception()
