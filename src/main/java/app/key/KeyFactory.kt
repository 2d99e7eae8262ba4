package app.key

/**
 * 根据String创建Key
 */
fun create(name: String): StringKey = StringKey(name)
