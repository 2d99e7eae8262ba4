/*
 * Generates random UUID strings and hash-based class keys; neither function uses its
 * ClassNameResolver receiver.
 */
package uuid

import kotlin.reflect.KClass
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
fun ClassNameResolver.newUuid(): String {
    return Uuid.random().toString()
}

fun ClassNameResolver.kClassKey(kClass: KClass<*>): String {
    // A class with hashCode 12345 gives "KClass@12345".
    return "KClass@${kClass.hashCode()}"
}
