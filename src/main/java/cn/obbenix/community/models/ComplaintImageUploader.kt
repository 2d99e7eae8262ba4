/*
 * Uploads a local complaint image through the view model's optional OSS service and reports the
 * resulting URL as an EditHeadSuccess side effect.
 */
package cn.obbenix.community.models

import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 投诉图片上传类
 */
class ComplaintImageUploader(
    private val model: CommunityUserHomePageViewModel,
    private val path: String,
    private val syntax: Syntax<CommunityUserHomePageState, CommunityAction>
) {

    suspend fun CoroutineScope.upload() {
        // A missing service, a thrown failure or an empty URL all end quietly with no side effect
        // posted.
        kotlin.runCatching {
            (model.ossService ?: return@runCatching null).uploadFile(path, "complaint")
        }.getOrNull()?.takeIf { it.isNotEmpty() }?.let { headUrl ->
            syntax.postSideEffect(CommunityAction.EditHeadSuccess(headUrl))
        }
    }
}
