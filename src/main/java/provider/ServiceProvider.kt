package provider

import container.DependencyContainer
import platform.PlatformTools

/**
 * Gives access to the dependency container.
 */
interface ServiceProvider {
    /**
     * Defaults to the container from the platform's default context; implementers may override it.
     */
    val config: DependencyContainer
        get() = PlatformTools.defaultContext().get()
}
