/*
 * Turns a click on the item's ImageView into a media pick whose result feeds the form. A click
 * launches a coroutine in `scope` that binds `form` to a flow. That flow asks for storage
 * permission, opens the routed `PictureSelectorService` with a mime type chosen from
 * `mediaFormType`, previews the first picked item in the same view and emits it.
 * `selectVideoOrImage` wraps the selector's callbacks in a suspending call, so the flow waits
 * until the user finishes or cancels.
 */
package cn.obbenix.ui.items

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import cn.obbenix.base.BaseApp
import cn.obbenix.common_services.PictureSelectorService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.pojo.Form
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.ext.dpToPx
import app.ext.loadImage
import app.ext.setThrottledClickListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util3.PermissionHelper

abstract class MediaFormItem<T : ViewDataBinding>(
    form: Form<LocalMedia>,
    private val needCrop: Boolean,
    private val mediaFormType: MediaFormType,
) : FormFieldItem<LocalMedia, T, ImageView>(form) {

    /**
     * Looked up on the first pick rather than at construction; a null result makes
     * `selectVideoOrImage` fail with `IllegalStateException`.
     */
    private val pictureService: PictureSelectorService? by lazy {
        RouteNavigator.getInstance().getService(PictureSelectorService::class.java)
    }

    override fun bind(viewBinding: T, position: Int) {
        super.bind(viewBinding, position)

        val pickerHolder = viewBinding.valueView()
        pickerHolder.setThrottledClickListener { view ->
            scope.launch {
                form.bind(flow {
                    // The selector and permission helper take an `AppCompatActivity`, so the
                    // clicked view's context is used as one.
                    val cxt = view.context as AppCompatActivity
                    // A cancelled selection yields an empty list; nothing to emit then
                    val localMedia = selectVideoOrImage(cxt)
                        .filterNotNull().firstOrNull() ?: return@flow

                    // The preview is drawn before the value is emitted, with corners of 4dp
                    // converted to pixels for the current display density.
                    pickerHolder.loadImage(
                        localMedia.realPath,
                        roundRadius = 4.dpToPx(BaseApp.getContext()).toInt(),
                        isCenterCrop = true
                    )

                    // Only one item reaches the form even when the selector returned several.
                    emit(localMedia)
                })
            }
        }
    }

    /**
     * Resumes once, from whichever selector callback fires; `maxSelectCount` defaults to 9, but
     * `bind` keeps only the first non-null entry.
     */
    suspend fun selectVideoOrImage(
        activity: AppCompatActivity,
        maxSelectCount: Int = 9
    ): List<LocalMedia?> =
        suspendCancellableCoroutine<List<LocalMedia?>> { cont ->
            PermissionHelper.requestStorage(activity) {
                // Fails the waiting coroutine instead of leaving it suspended when no selector
                // service is registered.
                val pictureService = pictureService ?: run {
                    cont.resumeWithException(IllegalStateException("PictureSelectorService not Init"))
                    return@requestStorage
                }
                // `IMAGE_OR_VIDEO` and `FILE` both open the selector with every mime type; only
                // `IMAGE` narrows it.
                val chooseType = when (mediaFormType) {
                    MediaFormType.IMAGE -> SelectMimeType.ofImage()
                    MediaFormType.IMAGE_OR_VIDEO -> SelectMimeType.ofAll()
                    MediaFormType.FILE -> SelectMimeType.ofAll()
                }
                // A null or empty success result is turned into an empty list, the same as a
                // cancel.
                pictureService.selectVideoOrImage(
                    activity,
                    chooseType,
                    maxCount = maxSelectCount,
                    needCrop = needCrop,
                    onSuccess = {
                        val result = it?.takeUnless { it.isEmpty() } ?: emptyList()
                        cont.resume(result)
                    },
                    onCancel = {
                        cont.resume(emptyList())
                    }
                )
            }
        }

}
