/*
 * Builds a Koin module that registers two view-model factories. createModule hands the module to
 * defineViewModels, and each factory builds its view model when one is requested. The workbench
 * one needs nothing, while the project team one pulls a Long from the current scope.
 */
package workbench.di

import cn.obbenix.team.v3.ui.viewmodel.ProjectTeamViewModel
import cn.obbenix.team.v3.ui.viewmodel.WorkbenchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object ViewModelModule {

    fun createModule(): Module = module {
        defineViewModels(this)
    }

    private fun defineViewModels(module: Module) {
        module.viewModel { createWorkbenchViewModel(this, it) }
        module.viewModel { createProjectTeamViewModel(this, it) }
    }

    private fun createWorkbenchViewModel(
        scope: Scope,
        params: ParametersHolder
    ): WorkbenchViewModel {
        return WorkbenchViewModel()
    }

    private fun createProjectTeamViewModel(
        scope: Scope,
        params: ParametersHolder
    ): ProjectTeamViewModel {
        // Resolves an unqualified Long from Koin. Without such a definition, resolving throws when
        // this view model is requested.
        return ProjectTeamViewModel(
            scope.get<Long>(null, null),
        )
    }
}
