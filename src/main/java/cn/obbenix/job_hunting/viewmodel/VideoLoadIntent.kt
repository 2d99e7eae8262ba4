/*
 * Makes a thumbnail from a video and uploads the video file, reporting progress through an Orbit
 * container. Invoking it posts LOADING, decodes a frame with a Coil loader that has a video frame
 * decoder, posts the thumbnail, then uploads through the view model's OSS engine. Success posts
 * LOAD_COMPLETED and stores the object name, bitmap and a timestamp in state, while a thrown error
 * posts LOAD_FAILURE.
 */
package cn.obbenix.job_hunting.viewmodel

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.VideoLoadStatus
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import coil.request.SuccessResult
import intent.VideoIntent
import intent.VideoOperationState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
class VideoLoadIntent(
    private val context: Context,
    private val path: String,
    private val model:VideoOperationViewModel
) {
    suspend operator fun invoke(syntax: Syntax<VideoOperationState, VideoIntent>) {
        syntax.postSideEffect(VideoIntent.StatusIntent(VideoLoadStatus.LOADING))
        val flow = flow { //获取封面并上传图片
            val request = ImageRequest.Builder(context).data(path).build()
            val loader = ImageLoader.Builder(context).components(ComponentRegistry.Builder().add(VideoFrameDecoder.Factory())
                .build())
                .build()
            // A failed request or a result that is not a bitmap yields a null bitmap rather than
            // an error, so the upload still runs.
            val drawable = (loader.execute(request) as? SuccessResult)?.drawable
            emit((drawable as? BitmapDrawable)?.bitmap)
        }.flatMapConcat { bitmap ->
            syntax.postSideEffect(VideoIntent.ThumbnailIntent(bitmap))
            flow {
                // If the view model has no OSS engine, objectName is null, yet the flow still
                // completes and state is updated.
                emit(bitmap to model.ossEngine?.uploadFile(path, "interview"))
            }
        }.catch({
            //处理异常
            if (it is ErrorResponse) {
                showAppToast(it.message ?: "")
            }
            syntax.postSideEffect(VideoIntent.StatusIntent(VideoLoadStatus.LOAD_FAILURE))
        })
        flow.collect { (bitmap, objectName) ->
            syntax.postSideEffect(VideoIntent.StatusIntent(VideoLoadStatus.LOAD_COMPLETED))
            syntax.reduce {
                state.copy(objectName, bitmap, System.currentTimeMillis())
            }
        }
    }
}
