/*
 * Exception type that carries only a message, for image loading failures.
 */
package app.error

public class ImageLoadException(msg: String) : Exception(msg)
