/*
 * Implements PictureSelectorService by forwarding each preview, pick and path request to
 * PictureSelectorHelper with its arguments unchanged; only camera capture builds a PictureSelector
 * request itself. Results reach the caller through the onSuccess and onCancel lambdas, which the
 * camera path wraps in ResultCallback. The class has no fields, so one instance can serve any
 * number of calls.
 */
package cn.obbenix.common.providerservices

import android.content.Context
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import cn.obbenix.common.pictureselector.PictureSelectorHelper
import cn.obbenix.common_services.PictureSelectorService

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCameraInterceptListener

class PermissionChecker: PictureSelectorService {
    override fun previewPicture(context: Context, data: ArrayList<LocalMedia>, position: Int, recyclerView: RecyclerView?, isDisplayDelete:Boolean, isLongPressDownload:Boolean, imageReferenceUrl:String?, autoPlayCurrentVideo:Boolean, canSave:Boolean) {
        // All nine arguments pass through in the same order, so a new preview option has to be
        // added to the service interface, this call and PictureSelectorHelper.openPreview
        // together.
        PictureSelectorHelper.openPreview(context, data, position, recyclerView,isDisplayDelete,isLongPressDownload,imageReferenceUrl,autoPlayCurrentVideo,canSave)
    }
    /**
     * 相册选择
     */
    override fun selectVideoOrImage(context: Context, chooseMode: Int, maxCount: Int, maxVideoCount:Int, selectedList: List<LocalMedia>?, isWithImageVideo: Boolean, maxDurationSecond: Int?, isDisplayCamera:Boolean,needCrop: Boolean,onCameraInterceptListener: OnCameraInterceptListener?,onSuccess: (List<LocalMedia>) -> Unit, onCancel: () -> Unit){
        PictureSelectorHelper.openSelector(context,chooseMode,maxCount,maxVideoCount,selectedList,isWithImageVideo,maxDurationSecond,isDisplayCamera,needCrop,onCameraInterceptListener,onSuccess,onCancel)
    }

    override fun startCamera(context: Context, onSuccess: (List<LocalMedia>) -> Unit, onCancel: () -> Unit) {
        // The mime type is SelectMimeType.ofImage(), so this opens the camera for still images
        // only. A capture reaches onSuccess and backing out reaches onCancel, both via
        // ResultCallback.
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .forResult(ResultCallback(onSuccess, onCancel))
    }

    /**
     * Kotlin picks the startSelect overload by the most specific static type of context. An
     * AppCompatActivity goes to the AppCompatActivity version, any other FragmentActivity to the
     * FragmentActivity one, and a Fragment to the Fragment one. Anything typed only as Context
     * lands here.
     */
    override fun startSelect(context: Context, maxCount: Int, needCrop: Boolean, onSuccess: (List<LocalMedia>) -> Unit, onCancel: () -> Unit) {
        PictureSelectorHelper.pickImages(context, maxCount, needCrop,onSuccess, onCancel)
    }

    override fun startSelectVideo(context: Context, onSuccess: (List<LocalMedia>) -> Unit, onCancel: () -> Unit) {
        PictureSelectorHelper.pickVideo(context, onSuccess, onCancel)
    }

    override fun transformUriToPath(context: Context, uri: Uri?, callback: (String?) -> Unit) {
        // The path comes back only through callback, typed String?, so callers must handle null
        // there.
        PictureSelectorHelper.resolveMediaPath(context,uri,callback)
    }

    override fun startSelect(context: Fragment, maxCount: Int,needCrop: Boolean, onSuccess: (List<LocalMedia>) -> Unit, onCancel: () -> Unit) {
        PictureSelectorHelper.pickImagesFromFragment(context, maxCount, needCrop, onSuccess, onCancel)
    }

    override fun startSelect(context: FragmentActivity, maxCount: Int,needCrop: Boolean, onSuccess: (List<LocalMedia>) -> Unit, onCancel: () -> Unit) {
        PictureSelectorHelper.pickImagesFromFragmentActivity(context, maxCount, needCrop,onSuccess, onCancel)
    }

    override fun startSelect(context: AppCompatActivity, maxCount: Int,needCrop: Boolean, onSuccess: (List<LocalMedia>) -> Unit, onCancel: () -> Unit) {
        PictureSelectorHelper.pickImagesFromActivity(context, maxCount, needCrop,onSuccess, onCancel)
    }


}
