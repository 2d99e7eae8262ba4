/*
 * Runs as an Orbit intent body that shows loading, then loads the given pictures for the target
 * path inside a flow. Each collected value goes to PicturesCollector, which hides loading and
 * posts an upload event with the list. On failure, the catch block hides loading, toasts the error
 * message and calls loadUserTopics with the same syntax.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.ExtendContentBean
import com.luck.picture.lib.entity.LocalMedia
import community.state.PublishCommunityEvent
import community.state.PublishCommunityState
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

/**
 * <pre>
 *     desc: 用于 [PublishCommunityViewModel] 中加载图片使用的对象
 * </pre>
 */
class PublishPicturesLambda(
    private val pictures: List<LocalMedia>, private val targetPath: String,
    private val viewModel: PublishCommunityViewModel
) : suspend Syntax<PublishCommunityState, PublishCommunityEvent>.() -> Unit {

    override suspend fun invoke(syntax: Syntax<PublishCommunityState, PublishCommunityEvent>) {
        // Loading is shown before the flow starts, so both the catch path and the collector must
        // hide it.
        syntax.postSideEffect(PublishCommunityEvent.ShowLoading())
        flow { loadPictures(pictures, targetPath, viewModel) }.catch {
            syntax.postSideEffect(PublishCommunityEvent.HiddenLoading())
            syntax.postSideEffect(PublishCommunityEvent.Toast(it.message ?: ""))
            loadUserTopics(syntax)
        }.collect(PicturesCollector(syntax))
    }

    class PicturesCollector<T>(private val syntax: Syntax<PublishCommunityState, PublishCommunityEvent>) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Each emitted value is treated as a list of ExtendContentBean before it is handed on.
            value as List<ExtendContentBean>
            handleList(value)
        }

        suspend fun handleList(value: List<ExtendContentBean>) {
            // Loading is hidden first, then the upload event carries the list.
            syntax.postSideEffect(PublishCommunityEvent.HiddenLoading())
            syntax.postSideEffect(PublishCommunityEvent.UploadImages(list = value))
        }

    }
}
