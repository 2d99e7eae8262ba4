/*
 * Applies each collected list of check items to the state, waits one second, then calls the view
 * model's reset and check methods in a fixed order. As a FlowCollector of item lists, it repeats
 * this whole sequence for every list the upstream flow emits.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import kotlin.time.Duration.Companion.seconds

class NetTestResultCollector(
        private val context: Syntax<NetTestState, NetTestEvent>,
        private val viewModel: NetTestViewModel
) : FlowCollector<List<CheckItem>> {

    override suspend fun emit(value: List<CheckItem>) {
        collectResults(value)
    }

    private suspend fun collectResults(checkItems: List<CheckItem>) {
        // Reduce the state with the new check items
        context.reduce { applyResults(checkItems) }
        // The pause separates the state reduction from the reset and check calls that follow it.
        delay(1.seconds)
        viewModel.resetResults()
        viewModel.runMainSiteCheck()
        viewModel.runDownloadSpeedCheck()
        viewModel.runCdnCheck(1)
        viewModel.runCdnCheck(2)
        viewModel.runCdnCheck(3)
        viewModel.runCdnCheck(4)
        viewModel.runQqCheck()
        viewModel.runBaiduCheck()
        viewModel.runSecondarySiteCheck()
        viewModel.finishCdnChecks()
        viewModel.finishIqiyiCheck()
        viewModel.runIqiyiCheck()
        viewModel.runTestsSummary()
    }

    /**
     * Builds the reduced state from the current one through withCheckItems.
     */
    private fun IntentContext<NetTestState>.applyResults(checkItems: List<CheckItem>): NetTestState {
        return state.withCheckItems(checkItems)
    }
}
