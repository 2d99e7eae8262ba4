/*
 * Drives a video-info screen through an Orbit MVI container, where each public action runs as an
 * intent that posts loading side effects, calls the repository or helper objects, and reduces
 * state. Saving shows a loading indicator first and hides it on both the success and the failure
 * path. Video selection opens a dialog whose action requests camera and storage permissions and,
 * once they are granted, starts the picture selector with a MediaListCallback wrapping the
 * caller's callback.
 */
package cn.obbenix.job_hunting.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.common_services.PictureSelectorService
import cn.obbenix.job_hunting.dialog.SelectVideoDialog
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.flowex.httpResponseFlow
import intent.VideoIntent
import intent.VideoOperationState
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.ext.showAppToast
import android.Manifest
import app.util3.PermissionHelper as PermissionRequester
class VideoOperationViewModel : BaseViewModel(),
    ContainerHost<VideoOperationState, VideoIntent> {

    internal val repository : JobHuntingRepository by lazy { JobHuntingRepository() }

    override val container: Container<VideoOperationState, VideoIntent> = container(
        VideoOperationState()
    )

    internal val ossEngine : OssEngineService? by lazy { OssEngineProvider() }

    private val pictureSelector : PictureSelectorService? by lazy { PictureSelectorProvider() }

    fun updateTimestamp(): Job = intent {
        reduce {
            // Positional copy: clears the first two state fields and stamps the third with the
            // current epoch milliseconds.
            state.copy(null, null, System.currentTimeMillis())
        }
    }

    /**
     * bitmap压缩为byte
     */
    internal fun compressBitmap(bitmap: Bitmap?) : ByteArray{
        val baos = ByteArrayOutputStream()
        // A null bitmap writes nothing, so the result is an empty array. PNG is lossless, so the
        // quality value of 100 has no effect.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    /***
     * 保存视频信息
     */
    fun saveVideoInfo(): Job = intent {
        // Paired with HideLoading in both catch and collect, so the indicator is dismissed
        // whatever the outcome.
        postSideEffect(VideoIntent.ShowLoading())
        httpResponseFlow {
            repository.saveHuntCard(
                mutableMapOf<String, Any>().apply {
                    this["saveType"] = "VIDEO_INFO"
                }
            )
        }.catch { e ->
            postSideEffect(VideoIntent.HideLoading())
            // Only ErrorResponse failures show a toast; any other exception just hides loading.
            if (e is ErrorResponse) {
                showAppToast(e.message)
            }
        }.collect {
            postSideEffect(VideoIntent.HideLoading())
            postSideEffect(VideoIntent.SaveFinished())
        }
    }


    fun processVideoPath(context: Context, result: String?): Job = intent {
        // A null result becomes an empty path before the helper loads it.
        VideoLoadIntent(context, result ?: "", this@VideoOperationViewModel)(this)
    }

    /**
     * 保存时间
     */
    fun saveVideoTime(time: Int): Job = intent {
        // Captures the intent scope so the helper objects below can post side effects and reduce
        // state on this container.
        val syntax = this
        postSideEffect(VideoIntent.ShowLoading())
        // flatMapLatest cancels an unfinished save if the thumbnail flow emits again.
        flow(UploadThumbnailFlow(syntax, this@VideoOperationViewModel))
            .flatMapLatest { SaveVideoInfoLambda(syntax, time, this@VideoOperationViewModel)(it) }
            .catch { ComplaintErrorHandler(syntax)(this, it) }
            .collect(ResultCollector(syntax))
    }


    /**
     * 录制或者选择获取视频
     */
    fun showVideoSelector(
        manager: FragmentManager,
        context: Context,
        callBack: ((String?) -> Unit)? = null
    ){
        // The dialog receives the permission action as its callback.
        SelectVideoDialog(
            CameraPermissionAction(context, this@VideoOperationViewModel, callBack)
        ).show(manager, "SelectVideoDialog")
    }

    /**
     * Created eagerly, unlike the lazy pictureSelector, and read by CameraPermissionAction through
     * its model reference.
     */
    private val pictureSelectorService: PictureSelectorService? = PictureSelectorProvider()

    class CameraPermissionAction(
        val context: Context, val model: VideoOperationViewModel,
        val callBack: ((String?) -> Unit)?
    ) : () -> Unit {
        override fun invoke() {
            // Camera is requested together with every storage permission the helper returns, and
            // selection starts only after all are granted.
            PermissionRequester.requestPermissions(
                context,
                arrayOf(Manifest.permission.CAMERA, *PermissionRequester.storagePermissions()),
                onGranted = { _, _ ->
                    model.pictureSelectorService?.startSelectVideo(context, MediaListCallback(callBack, context)) {}
                },
                // Nothing is done when the permissions are refused
                onDenied = { _, _ -> }
            )
        }
    }
}
