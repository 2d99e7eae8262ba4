/*
 * Returns the DependencyContainer: a ServiceProvider supplies its own config, and any other
 * component falls back to the shared KoinManager instance.
 */
package app.koin

import android.content.ComponentCallbacks
import app.koin.holder.KoinManager
import container.DependencyContainer
import provider.ServiceProvider

/**
 * koin 依赖容器:KoinExtensions
 */
fun ComponentCallbacks.getKoin():DependencyContainer {
    return when (this) {
        is ServiceProvider -> {
            config
        }
        else -> {
            KoinManager.instance.get()
        }
    }
}
