/*
 * Registers the given Android Context in a Koin application as a one-off module, logging the step
 * when the logger level is INFO or finer, and returns the same KoinApplication so calls can be
 * chained.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di.android

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.bind
import org.koin.dsl.module

fun KoinApplication.declareAndroidContext(androidContext: Context): KoinApplication {
    if (koin.logger.level <= Level.INFO) {
        koin.logger.info("[init] declare Android Context")
    }
    koin.loadModules(listOf(module {
        if (androidContext is Application) {
            // Application 也以 Context 类型提供
            single<Application> { androidContext } bind Context::class
        } else {
            single<Context> { androidContext }
        }
    }))
    return this
}
