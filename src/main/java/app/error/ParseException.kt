/*
 * Exception type that carries only a message, for parsing failures.
 */
package app.error

public class ParseException(msg: String) : Exception(msg)
