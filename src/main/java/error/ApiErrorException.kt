package error

/**
 * Signals an error
 * identified by [errorCode].
 */
class ApiErrorException(val errorCode: Int) : IllegalStateException()
