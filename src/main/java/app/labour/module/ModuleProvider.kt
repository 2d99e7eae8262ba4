package app.labour.module

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The labour module's Koin definitions, which KoinStartUp loads through LabourComponentInitService.module.
 * The labour screens create their view models with viewModels() and their repositories directly, so it
 * declares none.
 */
object ModuleProvider {
    fun createModule(): Module = module { }
}
