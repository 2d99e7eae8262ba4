package nim

/**
 * 未知错误
 */
class NimUnknownException : RuntimeException("nim unknown exception")
