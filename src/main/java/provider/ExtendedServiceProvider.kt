package provider

import scope.KoinScope

/**
 * A [ServiceProvider] that owns a scope.
 */
interface ExtendedServiceProvider : ServiceProvider {

    /**
     * The scope this provider owns.
     */
    val source: KoinScope
}
