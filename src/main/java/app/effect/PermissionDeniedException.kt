/*
 * Carries a list of permission names inside an IllegalStateException that has no message.
 */
package app.effect

class PermissionDeniedException(val permissions: List<String>) : IllegalStateException()
