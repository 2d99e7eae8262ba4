package query

/**
 * A [Provider] of a single value.
 */
interface Element<T> : Provider<T>
