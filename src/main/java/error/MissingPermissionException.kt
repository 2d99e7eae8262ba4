package error

/**
 * Signals that the given permissions
 * are missing. A [IllegalStateException] implementation.
 */
class MissingPermissionException(
    val permissions: List<String>,
) : IllegalStateException()
