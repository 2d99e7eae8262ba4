/*
 * Starts a detail fetch for one profession by posting a ClearDetail side effect and then returning
 * the repository's response for that profession.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import intent.PublishEffect
import intent.PublishRecruitState
import org.orbitmvi.orbit.syntax.Syntax

internal class FetchDetailAction(
    private val ctx: Syntax<PublishRecruitState, PublishEffect>,
    private val viewModel: PublishRecruitViewModel,
    private val profession: RecruitJobProfession
) {

    suspend operator fun invoke(): HttpResponse<RecruitDetailBean> {
        // The clear effect is posted before the request is awaited, so it goes out even when the
        // fetch later throws.
        ctx.postSideEffect(PublishEffect.ClearDetail())
        return repositoryOf(viewModel).fetchDetail(profession)
    }
}
