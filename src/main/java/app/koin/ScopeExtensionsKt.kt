package app.koin

import android.content.ComponentCallbacks
import org.koin.android.scope.a_2
import provider.ExtendedServiceProvider
import provider.ServiceProvider
import app.koin.holder.KoinManager
import scope.KoinScope

/**
 * koin 依赖容器:ScopeExtensions
 */
fun ComponentCallbacks.getScope():KoinScope {
    // Branches are checked in order and the first match wins; unmatched receivers use the global
    // KoinManager root scope.
    return when (this) {
        is a_2 -> {
            b()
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
