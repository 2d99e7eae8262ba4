package provider

import app.key.ClassKey
import names.fullName
import scope.KoinScope

/**
 * Creates a scope for this provider.
 * @param source the owner of the scope.
 */
fun <T : ExtendedServiceProvider> T.resolve(source: Any?): KoinScope =
    config.createScope(typeKey(), typeRef(), source)

/**
 * Built from class name and hash code, so equal-hash instances share one key.
 */
fun <T : Any> T.typeKey(): String =
    this::class.fullName() + "@" + hashCode()

fun <T : Any> T.typeRef(): ClassKey = ClassKey(this::class)
