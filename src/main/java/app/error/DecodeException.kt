/*
 * Exception type that carries only a message, for decoding failures.
 */
package app.error

public class DecodeException(msg: String) : Exception(msg)
