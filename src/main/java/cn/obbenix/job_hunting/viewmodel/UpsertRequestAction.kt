/*
 * Sends the professions list to the repository's upsert as a one-entry map under the
 * recruitJobProfessions key, after posting UpsertStart.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.PlatformUpsertBean
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import intent.PublishEffect
import intent.PublishRecruitState
import org.orbitmvi.orbit.syntax.Syntax

class UpsertRequestAction(
    private val intent: Syntax<PublishRecruitState, PublishEffect>,
    private val bean: List<RecruitJobProfession>,
    private val viewModel: PublishRecruitViewModel,
) {

    suspend operator fun invoke(): HttpResponse<PlatformUpsertBean> {
        // Posted before the request, so UpsertStart comes before any result or LoadingState effect
        // from the collector or error handler.
        intent.postSideEffect(PublishEffect.UpsertStart())
        return viewModel.repository.upsert(mapOf("recruitJobProfessions" to bean))
    }

}
