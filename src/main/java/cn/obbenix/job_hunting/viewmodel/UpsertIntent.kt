/*
 * Runs one upsert of the given professions inside an orbit intent: the request posts UpsertStart,
 * failures go to UpsertErrorHandler, results to UpsertResultCollector.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.services.flowex.httpResponseFlow
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

class UpsertIntent(
    private val bean: List<RecruitJobProfession>,
    private val viewModel: PublishRecruitViewModel,
)
{
    suspend operator fun invoke(intent: Syntax<PublishRecruitState, PublishEffect>) {
        // The handler emits nothing, so a failure completes the flow without reaching the
        // collector.
        val flow = httpResponseFlow { UpsertRequestAction(intent, bean, viewModel).invoke() }
            .catch { e ->
                UpsertErrorHandler(intent).invoke(this, e)
            }
        flow.collect(UpsertResultCollector(intent))
    }
}
