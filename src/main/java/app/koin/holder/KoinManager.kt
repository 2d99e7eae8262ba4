/*
 * Holds one Koin container for the process. createApplication registers a new KoinApplication,
 * then runs the caller's declaration on it, then creates its eager instances. get returns the
 * container, or throws if nothing was started.
 */
package app.koin.holder

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinApplicationAlreadyStartedException

object KoinManager: KoinApplicationProvider {
    var application: Koin? = null
    var startedApplication: KoinApplication? = null

    fun start(koinApplication: KoinApplication) {
        if (application != null) {
            throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
        }
        startedApplication = koinApplication
        application = koinApplication.koin
    }

    fun createApplication(appDeclaration: KoinApplication.() -> Unit) = synchronized(this) {
        val koinApplication = KoinApplication.init()
        // Registering before the declaration runs means a second call throws before any modules
        // load.
        start(koinApplication)

        appDeclaration.invoke(koinApplication)

        koinApplication.createEagerInstances()
        koinApplication
    }

    override fun get(): Koin = checkNotNull(application) { "KoinApplication has not been started" }
}
