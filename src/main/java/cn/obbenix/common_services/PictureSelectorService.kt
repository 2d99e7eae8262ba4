/*
 * Declares media picking built on PictureSelector types. Every picker reports results as a list of
 * LocalMedia through onSuccess and reports cancellation through onCancel. startSelect is
 * overloaded by host type.
 */
package cn.obbenix.common_services

import android.content.Context
import android.net.Uri

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCameraInterceptListener

@Keep
interface PictureSelectorService {

    /**
     * Defaults allow all MIME types and up to 9 items, of which at most 1 may be a video. The
     * camera is shown, cropping is off, and the callbacks are empty.
     */
    fun selectVideoOrImage(
        context: Context,
        chooseMode: Int = SelectMimeType.ofAll(),
        maxCount: Int = 9,
        maxVideoCount: Int = 1,
        selectedList: List<LocalMedia>? = null,
        isWithImageVideo: Boolean = true,
        maxDurationSecond: Int? = null,
        isDisplayCamera: Boolean = true,
        needCrop: Boolean = false,
        onCameraInterceptListener: OnCameraInterceptListener? = null,
        onSuccess: (List<LocalMedia>) -> Unit = {},
        onCancel: () -> Unit = {}
    )

    fun startSelectVideo(
        context: Context,
        onSuccess: (List<LocalMedia>) -> Unit,
        onCancel: () -> Unit
    )

    fun startCamera(
        context: Context,
        onSuccess: (List<LocalMedia>) -> Unit = {},
        onCancel: () -> Unit = {},
    )

    /**
     * This overload accepts any Context. Kotlin picks the most specific type, so a call made with
     * an AppCompatActivity resolves to the AppCompatActivity overload instead of this one.
     */
    fun startSelect(
        context: Context,
        maxCount: Int,
        needCrop: Boolean = false,
        onSuccess: (List<LocalMedia>) -> Unit = {},
        onCancel: () -> Unit = {}
    )

    fun startSelect(
        context: AppCompatActivity,
        maxCount: Int,
        needCrop: Boolean = false,
        onSuccess: (List<LocalMedia>) -> Unit = {},
        onCancel: () -> Unit = {}
    )

    /**
     * Fragment is not a Context, so fragments need this overload. Unlike the Context and
     * AppCompatActivity versions, it has no defaults, so every argument must be passed.
     */
    fun startSelect(
        context: Fragment,
        maxCount: Int,
        needCrop: Boolean,
        onSuccess: (List<LocalMedia>) -> Unit,
        onCancel: () -> Unit
    )

    /**
     * This overload also has no defaults. A plain FragmentActivity that is not an
     * AppCompatActivity resolves here.
     */
    fun startSelect(
        context: FragmentActivity,
        maxCount: Int,
        needCrop: Boolean,
        onSuccess: (List<LocalMedia>) -> Unit,
        onCancel: () -> Unit
    )

    /**
     * 图片选择预览
     */
    fun previewPicture(
        context: Context,
        data: ArrayList<LocalMedia>,
        position: Int = 0,
        recyclerView: RecyclerView? = null,
        isDisplayDelete: Boolean = false,
        isLongPressDownload: Boolean = false,
        imageReferenceUrl: String? = null,
        autoPlayCurrentVideo: Boolean = false,
        canSave: Boolean = false,
    )

    /**
     * The path is returned through the callback instead of a return value, and it may be null, as
     * may the uri.
     */
    fun transformUriToPath(context: Context, uri: Uri?, callback: (path: String?) -> Unit)
}
