/*
 * IllegalStateException that carries a list of permission strings and no message.
 */
package permissions

class MissingPermissionException(
    val permissions: List<String>
) : IllegalStateException()
