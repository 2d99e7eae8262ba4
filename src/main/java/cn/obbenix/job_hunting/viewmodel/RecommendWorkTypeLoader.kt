/*
 * Runs one work-type load in an Orbit intent: httpResponseFlow wraps the fetcher call, catch
 * routes failures to the error handler, and collect sends values to the collector.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.flowex.httpResponseFlow
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

class RecommendWorkTypeLoader(
    private val isLoading: Boolean,
    private val viewModel: PublishRecruitViewModel
) {
    suspend operator fun invoke(syntax: Syntax<PublishRecruitState, PublishEffect>) {
        // collect suspends until the flow completes, so invoke returns only after the state is
        // reduced or the error handled.
        httpResponseFlow {
            RecommendWorkTypeFetcher(isLoading, syntax, viewModel)()
        }
            .catch { with(RecommendWorkTypeErrorHandler(isLoading, syntax)) { this@catch.invoke(it) } }
            .collect(RecommendWorkTypeCollector(isLoading, syntax))
    }
}
