/*
 * Builds the request body for publishing a community post, submits it, and reports every outcome
 * through side effects without changing state. Text, address, media and project name are each
 * added to the map only when present, and pictures and the voice clip are merged into one
 * extendContent list. A loading event is posted before the request, and the failure path and the
 * success path both hide it before posting their own event.
 */
package cn.obbenix.community.models

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.community.pojo.ExtendContentBean
import cn.obbenix.community.pojo.RecruitAddressBean
import cn.obbenix.services.flowex.httpResponseFlow
import community.state.PublishCommunityEvent
import community.state.PublishCommunityState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<PublishCommunityState, PublishCommunityEvent>.PublishPostIntent(
    content: String?,
    voiceFileUrl: String?,
    picList: List<ExtendContentBean>?,
    addressBean: RecruitAddressBean?,
    duration: Long?,
    projectName: String?,
    postId: Long?,
    viewModel: PublishCommunityViewModel
) {
    // 无文字 无语音 无图片 不能发布
    if (content == null && voiceFileUrl == null && picList == null) {
        // Only null counts as missing here, so an empty string or an empty picList still gets past
        // this check.
        postSideEffect(PublishCommunityEvent.Toast("请填写内容"))
        return
    }

    val map = mutableMapOf<String, Any?>()
    content?.let { map["content"] = it }
    addressBean?.let {
        it.fullName
        map["address"] = it
    }

    // Pictures go first and the voice clip is appended after them; the extendContent key is left
    // out when the list stays empty.
    val extendContentList = mutableListOf<ExtendContentBean>()
    picList?.let {
        extendContentList.addAll(it)
    }

    voiceFileUrl?.let {
        extendContentList.add(
                ExtendContentBean(
                        fileUrl = it,
                        mediaType = "audio",
                        duration = duration.toString()
                )
        )
    }

    if (extendContentList.isNotEmpty()) {
        map["extendContent"] = extendContentList
    }

    projectName?.let {
        map["projectName"] = it
    }

    // A null postId is stored as an explicit null entry, a nonzero id is stored as is, and 0
    // leaves the key out.
    if (postId == null || postId != 0L) {
        map["postId"] = postId
    }

    postSideEffect(PublishCommunityEvent.ShowLoading())

    httpResponseFlow {
        viewModel.repository.submitData(map)
    }
        .catch { e ->
            postSideEffect(PublishCommunityEvent.HiddenLoading(2))
            // Errors that are not ErrorResponse only hide the loading indicator and show no
            // message; code 40000 opens a dialog, and any other code shows a toast.
            if (e is ErrorResponse) {
                val code = e.code
                if (code == 40000){
                    postSideEffect(PublishCommunityEvent.ShowCommonDialog(e.message))
                } else {
                    postSideEffect(PublishCommunityEvent.Toast(e.message ?: ""))
                }
            }
        }
        .collect(object : FlowCollector<Any?> {
            // Each value the flow emits counts as success, whatever its content.
            override suspend fun emit(value: Any?) {
                postSideEffect(PublishCommunityEvent.HiddenLoading())
                postSideEffect(PublishCommunityEvent.PublishCommunitySuccess(200))
            }
        })
}
