/*
 * Runs the save-hunt-card intent inside an Orbit context: it posts a Reset side effect, wraps
 * SaveHuntCardCall in httpResponseFlow, sends failures to HuntCardErrorHandler and results to
 * HuntCardResultCollector. invoke suspends until the flow completes.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.job_hunting.pojo.Certifications
import cn.obbenix.job_hunting.pojo.ProjectExperiences
import cn.obbenix.job_hunting.pojo.SearchInformation
import intent.HuntCardIntent
import intent.WorkerCardState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

class SaveHuntCardIntent(
    private val certifications: Certifications?,
    private val huntInfo: SearchInformation?,
    private val personInfo: Map<String, Any>?,
    private val projectExperience: ProjectExperiences?,
    private val saveType: String?,
    private val viewModel: WorkerCardViewModel
) {
    suspend operator fun invoke(context: Syntax<WorkerCardState, HuntCardIntent>) {
        // Reset is posted before the request starts, so it always precedes the status and error
        // side effects below.
        context.postSideEffect(HuntCardIntent.Reset())

        httpResponseFlow {
            // catch only sees exceptions thrown upstream, by the call or httpResponseFlow; an
            // exception thrown inside the collector is not handled there.
            SaveHuntCardCall(certifications, huntInfo, personInfo, projectExperience, saveType, viewModel)()
        }
            .catch { HuntCardErrorHandler(context).invoke(it) }
            .collect(
                HuntCardResultCollector(context)
            )
    }
}
