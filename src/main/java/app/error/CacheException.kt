/*
 * Exception type that carries only a message, for cache failures.
 */
package app.error

public class CacheException(msg: String) : Exception(msg)
