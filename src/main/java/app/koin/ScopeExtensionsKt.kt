/*
 * Resolves the KoinScope for a component. Branch order matters: an AndroidScopeComponent uses its
 * own scope even if it is also a provider. Next comes an ExtendedServiceProvider's source, then
 * the root scope of a ServiceProvider's config or of the global KoinManager container.
 */
package app.koin

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent
import provider.ExtendedServiceProvider
import provider.ServiceProvider
import app.koin.holder.KoinManager
import scope.KoinScope

/**
 * koin 依赖容器:ScopeExtensions
 */
fun ComponentCallbacks.getScope():KoinScope {
    return when (this) {
        is AndroidScopeComponent -> {
            scope
        }

        is ExtendedServiceProvider -> {
            source
        }

        is ServiceProvider -> {
            config.registry.rootScope
        }

        else -> {
            KoinManager.instance.get().registry.rootScope
        }
    }
}
