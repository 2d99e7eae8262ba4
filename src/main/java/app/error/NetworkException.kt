/*
 * Exception type that carries only a message, for network failures.
 */
package app.error

public class NetworkException(msg: String) : Exception(msg)
