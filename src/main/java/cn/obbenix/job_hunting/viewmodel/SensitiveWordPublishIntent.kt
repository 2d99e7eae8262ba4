/*
 * Submits a recruit bean with its sensitive-word map as an Orbit intent. It posts progress first,
 * then sends any failure to SubmitErrorHandler and each result to SubmitResultCollector, both
 * bound to this syntax receiver.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.RecruitBean
import cn.obbenix.services.flowex.toFlow
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<PublishRecruitState, PublishEffect>.SensitiveWordPublishIntent(
        sensitiveWords: Map<String, String>,
        viewModel: PublishRecruitViewModel,
        bean: RecruitBean
) {
    // 发布职位: 先通知进度, 再提交并收集结果
    postSideEffect(PublishEffect.Progress())
    suspend { bean.submitRecruit(sensitiveWords, viewModel) }.toFlow()
            .catch { e -> SubmitErrorHandler(this@SensitiveWordPublishIntent)(this, e) }
            .collect(SubmitResultCollector(this@SensitiveWordPublishIntent))
}
