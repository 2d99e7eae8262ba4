/*
 * Wraps the PictureSelector library behind one object so screens can pick images or videos,
 * preview media and save files to the album with the same engines and styling. Gallery entry
 * points build a selector with Coil image loading, a compress engine and green accents. They then
 * hand the library's ArrayList result to the caller's onSuccess, or call onCancel. Preview can
 * swap in a custom preview fragment for auto-playing video or for long-press saving, and that
 * saving runs through saveMedia and then saveToAlbum. The object holds no state of its own, so
 * each call builds a fresh configuration.
 */
package cn.obbenix.common.pictureselector

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.resources.R
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.PictureMediaScannerConnection
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DownloadFileUtils
import com.luck.picture.lib.utils.PictureFileUtils
import app.ext.showAppToast
object PictureSelectorHelper {

    /**
     * Shows the failure toast for a null or empty path. Otherwise it constructs a
     * PictureMediaScannerConnection for the path, which is the only step that hands the file to
     * the scanner, and does not keep the instance. The success toast is shown right away rather
     * than when the scan finishes.
     */
    fun saveToAlbum(context: Context, path: String?) {
        if (path.isNullOrEmpty()) {
            showAppToast("保存失败")
        } else {
            PictureMediaScannerConnection(context, path)
            showAppToast("已保存至相册")
        }
    }

    /**
     *
     * @param data List<LocalMedia>:本地图片或视频数据
     * @param position Int:当前item位置
     * @param isDisplayDelete Boolean:是否显示删除图标
     * @param autoPlayCurrentVideo Boolean 是否预览当前视频
     * @param isLongPressDownload Boolean: 是否支持长按下载图片
     * @param imageReferenceUrl String?:长按下载图片时的后台地址
     */
    fun openPreview(
        context: Context,
        data: ArrayList<LocalMedia>,
        position: Int,
        recyclerView: RecyclerView?,
        isDisplayDelete: Boolean,
        isLongPressDownload: Boolean,
        imageReferenceUrl: String?,
        autoPlayCurrentVideo: Boolean,
        canSave: Boolean,
    ) {
        // The two custom preview modes are exclusive, and autoPlayCurrentVideo wins. If both flags
        // are true, only the auto-play fragment is used, and the long-press listener and
        // imageReferenceUrl are ignored. If neither is true, the library's own preview fragment is
        // used. canSave reaches only the auto-play fragment.
        PictureSelector.create(context)
            .openPreview()
            .apply {
                setImageEngine(CoilImageEngine())
                setVideoPlayerEngine(ExoVideoPlayerEngine())
                isUseSystemVideoPlayer(false)
                // The zoom transition needs the source list to find the item's view, so a null
                // recyclerView simply opens the preview without it.
                recyclerView?.let { isPreviewZoomEffect(true, it) }
                setSelectorUIStyle(DarkTitleSelectorStyle())
                if (autoPlayCurrentVideo) {
                    // 视频自动播放当前
                    isVideoPauseResumePlay(true)
                    // The lambda runs when the library asks for the fragment, so the fragment gets
                    // the same data list that startActivityPreview receives.
                    setInjectActivityPreviewFragment {
                        createAutoPlayPreview(data, canSave)
                    }
                } else if (isLongPressDownload) {
                    setInjectActivityPreviewFragment {
                        createCustomPreview(imageReferenceUrl)
                    }
                    // The custom fragment gets the reference URL, while the actual save on long
                    // press goes through this listener to saveMedia.
                    setExternalPreviewEventListener(LongPressDownloadListener())
                }
            }
            .startActivityPreview(position, isDisplayDelete, data)
    }

    private fun createCustomPreview(referenceUrl: String?): PictureSelectorPreviewFragment {
        return CustomPreviewFragment.newInstance(referenceUrl)
    }

    private fun createAutoPlayPreview(data: ArrayList<LocalMedia>, canSave: Boolean): PictureSelectorPreviewFragment {
        return AutoPlayMediaPreviewFragment.newInstance(data, canSave)
    }

    /**
     * Gives the preview a black title bar with white title text and leaves every other part of the
     * style at the library defaults.
     */
    class DarkTitleSelectorStyle : PictureSelectorStyle() {
        /**
         * Declared above init because property initializers and init blocks run in source order,
         * so barColor already holds black when the title style reads it.
         */
        val barColor = Color.BLACK
        init {
            val titleStyle = TitleBarStyle().apply {
                // 标题文字颜色
                setTitleTextColor(Color.WHITE)
                // 标题栏背景色
                setTitleBackgroundColor(barColor)
            }
            // 设置标题栏样式
            setTitleBarStyle(titleStyle)

        }
    }

    /**
     * A null media passes null path and MIME type to the library. Whatever path the library's
     * callback delivers is given to saveToAlbum, which shows the failure toast if that path is
     * null or empty.
     */
    fun saveMedia(
        context: Context,
        media: LocalMedia?,
    ) {
        DownloadFileUtils.saveLocalFile(
            context,
            media?.availablePath,
            media?.mimeType,
        ) {
            saveToAlbum(context, it)
        }
    }


    /**
     * onPreviewDelete does nothing, so deletions made in the preview are not forwarded anywhere
     * from here.
     */
    private class LongPressDownloadListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {}
        override fun onLongPressDownload(context: Context, media: LocalMedia?): Boolean {
            saveMedia(context, media)
            // Reports the long press as handled after starting the save through saveMedia.
            return true
        }
    }

    /**
     * Most general entry point. The caller chooses the mime mode, the limits, camera, crop, the
     * preselected items and a camera interceptor. Unlike the pick* helpers, it also installs
     * PermissionDeniedHandler.
     */
    fun openSelector(
        context: Context,
        chooseMode: Int,
        maxCount: Int,
        maxVideoCount: Int,
        selectedList: List<LocalMedia>?,
        isWithImageVideo: Boolean,
        maxDurationSecond: Int?,
        isDisplayCamera: Boolean,
        needCrop: Boolean,
        onCameraInterceptListener: OnCameraInterceptListener?,
        onSuccess: (List<LocalMedia>) -> Unit,
        onCancel: () -> Unit,
    ) {
        PictureSelector.create(context)
            .apply {
                openGallery(chooseMode)
                    .apply {
                        isMaxSelectEnabledMask(true)
                        isDisplayCamera(isDisplayCamera)
                        setImageEngine(CoilImageEngine())
                        setCompressEngine(ImageCompressEngine())
                        // In video-only mode, maxVideoCount becomes the overall cap and maxCount
                        // is ignored. For example, ofVideo with maxCount 9 and maxVideoCount 1
                        // allows one item.
                        if (chooseMode == SelectMimeType.ofVideo()) {
                            // 只选视频
                            setMaxSelectNum(maxVideoCount)
                        } else {
                            // In image or mixed mode, maxCount caps the whole selection and
                            // maxVideoCount separately caps the videos within it.
                            setMaxSelectNum(maxCount)
                            setMaxVideoSelectNum(maxVideoCount)
                            // Only mixed mode lets isWithImageVideo decide whether images and
                            // videos can be selected together. The in-gallery camera then captures
                            // images.
                            if (chooseMode == SelectMimeType.ofAll()) {
                                isWithSelectVideoImage(isWithImageVideo)
                                setOfAllCameraType(SelectMimeType.ofImage())
                            }
                        }
                        if (needCrop) {
                            // Crop is fixed to a 1:1 ratio here.
                            setCropEngine(AspectRatioCropEngine(Pair(1f, 1f)))
                        }
                        // Each optional setting is applied only when given, so null values leave
                        // the library defaults in place.
                        maxDurationSecond?.let { setSelectMaxDurationSecond(it) }
                        onCameraInterceptListener?.let { setCameraInterceptListener(it) }
                        // Preselected items appear already checked when the gallery opens.
                        selectedList?.let { setSelectedData(it) }
                        setPermissionDeniedListener(PermissionDeniedHandler())
                        setSelectorUIStyle(
                            PictureSelectorStyle().apply {
                                setWindowAnimationStyle(
                                    PictureWindowAnimationStyle().apply {
                                        setActivityEnterAnimation(R.anim.pictrue_selector_anim_in)
                                        setActivityExitAnimation(R.anim.pictrue_selector_anim_out)
                                    }
                                )
                                // The same colour is parsed again in every entry point. The
                                // animation, bottom bar and confirm button styling is repeated in
                                // openSelector, in the four pickImages variants and in pickVideo,
                                // so a change to the look has to be made in each copy.
                                val mainColor = Color.parseColor("#22bb62")
                                setBottomBarStyle(
                                    BottomNavBarStyle().apply {
                                        // 完成按钮文字颜色
                                        setBottomPreviewSelectTextColor(mainColor)
                                        // 图片选择数量圆圈背景图片
                                        setBottomSelectNumResources(R.drawable.bg_22bb62_picture_selected)
                                    }
                                )
                                setSelectMainStyle(
                                    SelectMainStyle().apply {
                                        // 图片预览界面右上角确定按钮颜色
                                        setSelectTextColor(mainColor)
                                    }
                                )
                            }
                        )
                    }
                    .forResult(
                        object : OnResultCallbackListener<LocalMedia> {
                            // The library's ArrayList is passed on as a read-only List.
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                onSuccess(result)
                            }

                            override fun onCancel() {
                                onCancel.invoke()
                            }
                        }
                    )
            }
    }

    /**
     * 封装图片多选的简洁入口。
     * 自动处理：配置压缩引擎、配置图片引擎及样式。
     *
     * @param context 上下文
     * @param maxCount 最大选择数量
     * @param needCrop 是否需要裁剪
     * @param onSuccess 选择成功的回调
     * @param onCancel 取消时的回调
     */
    fun pickImages(
        context: Context,
        maxCount: Int,
        needCrop: Boolean,
        onSuccess: (List<LocalMedia>) -> Unit,
        onCancel: () -> Unit,
    ) {
        // Image-only picking with just a count limit and optional crop. It does not set camera
        // visibility or a permission-denied handler, so both keep the library defaults.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .apply {
                setMaxSelectNum(maxCount)
                setCompressEngine(ImageCompressEngine())
                setImageEngine(CoilImageEngine())

                if (needCrop) {
                    // Uses the crop engine's no-argument constructor, unlike openSelector, which
                    // passes an explicit 1:1 pair.
                    setCropEngine(AspectRatioCropEngine())
                }
                setSelectorUIStyle(
                    PictureSelectorStyle().apply {
                        setWindowAnimationStyle(
                            PictureWindowAnimationStyle().apply {
                                setActivityEnterAnimation(R.anim.pictrue_selector_anim_in)
                                setActivityExitAnimation(R.anim.pictrue_selector_anim_out)
                            }
                        )
                        val mainColor = Color.parseColor("#22bb62")
                        setBottomBarStyle(
                            BottomNavBarStyle().apply {
                                // 完成按钮文字颜色
                                setBottomPreviewSelectTextColor(mainColor)
                                // 图片选择数量圆圈背景图片
                                setBottomSelectNumResources(R.drawable.bg_22bb62_picture_selected)
                            }
                        )

                        setSelectMainStyle(
                            SelectMainStyle().apply {
                                // 图片预览界面右上角确定按钮颜色
                                setSelectTextColor(mainColor)
                            }
                        )
                    }
                )

            }
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        onSuccess(result)
                    }

                    override fun onCancel() {
                        onCancel.invoke()
                    }
                }
            )
    }

    /**
     * 针对 AppCompatActivity 的便捷调用
     */
    fun pickImagesFromActivity(
        appCompatActivity: AppCompatActivity, maxCount: Int, needCrop: Boolean,
        onSuccess: (List<LocalMedia>) -> Unit, onCancel: () -> Unit,
    ) {
        // Same configuration as pickImages. Only the value given to PictureSelector.create
        // differs, so the library starts from an AppCompatActivity instead of a Context.
        PictureSelector.create(appCompatActivity)
            .openGallery(SelectMimeType.ofImage())
            .apply {
                setMaxSelectNum(maxCount)
                setCompressEngine(ImageCompressEngine())
                setImageEngine(CoilImageEngine())

                if (needCrop) {
                    setCropEngine(AspectRatioCropEngine())
                }
                setSelectorUIStyle(
                    PictureSelectorStyle().apply {
                        setWindowAnimationStyle(
                            PictureWindowAnimationStyle().apply {
                                setActivityEnterAnimation(R.anim.pictrue_selector_anim_in)
                                setActivityExitAnimation(R.anim.pictrue_selector_anim_out)
                            }
                        )
                        val mainColor = Color.parseColor("#22bb62")
                        setBottomBarStyle(
                            BottomNavBarStyle().apply {
                                setBottomPreviewSelectTextColor(mainColor)
                                setBottomSelectNumResources(R.drawable.bg_22bb62_picture_selected)
                            }
                        )
                        setSelectMainStyle(
                            SelectMainStyle().apply {
                                setSelectTextColor(mainColor)
                            }
                        )
                    }
                )
            }
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        onSuccess(result)
                    }

                    override fun onCancel() {
                        onCancel.invoke()
                    }
                }
            )
    }

    /**
     * 针对 Fragment 的便捷调用
     */
    fun pickImagesFromFragment(
        fragment: Fragment, maxCount: Int, needCrop: Boolean,
        onSuccess: (List<LocalMedia>) -> Unit, onCancel: () -> Unit,
    ) {
        // Same configuration as pickImages, but the selector is created from a Fragment.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .apply {
                setMaxSelectNum(maxCount)
                setCompressEngine(ImageCompressEngine())
                setImageEngine(CoilImageEngine())

                if (needCrop) {
                    setCropEngine(AspectRatioCropEngine())
                }
                setSelectorUIStyle(
                    PictureSelectorStyle().apply {
                        setWindowAnimationStyle(
                            PictureWindowAnimationStyle().apply {
                                setActivityEnterAnimation(R.anim.pictrue_selector_anim_in)
                                setActivityExitAnimation(R.anim.pictrue_selector_anim_out)
                            }
                        )
                        val mainColor = Color.parseColor("#22bb62")
                        setBottomBarStyle(
                            BottomNavBarStyle().apply {
                                setBottomPreviewSelectTextColor(mainColor)
                                setBottomSelectNumResources(R.drawable.bg_22bb62_picture_selected)
                            }
                        )
                        setSelectMainStyle(
                            SelectMainStyle().apply {
                                setSelectTextColor(mainColor)
                            }
                        )
                    }
                )
            }
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        onSuccess(result)
                    }

                    override fun onCancel() {
                        onCancel.invoke()
                    }
                }
            )
    }

    /**
     * 针对 FragmentActivity (非 AppCompat) 的便捷调用
     */
    fun pickImagesFromFragmentActivity(
        fragmentActivity: FragmentActivity, maxCount: Int, needCrop: Boolean,
        onSuccess: (List<LocalMedia>) -> Unit, onCancel: () -> Unit,
    ) {
        // Same configuration as pickImages, but the selector is created from a FragmentActivity
        // that need not be an AppCompatActivity.
        PictureSelector.create(fragmentActivity)
            .openGallery(SelectMimeType.ofImage())
            .apply {
                setMaxSelectNum(maxCount)
                setCompressEngine(ImageCompressEngine())
                setImageEngine(CoilImageEngine())

                if (needCrop) {
                    setCropEngine(AspectRatioCropEngine())
                }
                setSelectorUIStyle(
                    PictureSelectorStyle().apply {
                        setWindowAnimationStyle(
                            PictureWindowAnimationStyle().apply {
                                setActivityEnterAnimation(R.anim.pictrue_selector_anim_in)
                                setActivityExitAnimation(R.anim.pictrue_selector_anim_out)
                            }
                        )
                        val mainColor = Color.parseColor("#22bb62")
                        setBottomBarStyle(
                            BottomNavBarStyle().apply {
                                setBottomPreviewSelectTextColor(mainColor)
                                setBottomSelectNumResources(R.drawable.bg_22bb62_picture_selected)
                            }
                        )
                        setSelectMainStyle(
                            SelectMainStyle().apply {
                                setSelectTextColor(mainColor)
                            }
                        )
                    }
                )
            }
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        onSuccess(result)
                    }

                    override fun onCancel() {
                        onCancel.invoke()
                    }
                }
            )
    }

    /**
     * 封装视频选择的入口。
     * 默认限制：最大选择 1 个，时长限制 60s，不可拍摄。
     */
    fun pickVideo(
        context: Context,
        onSuccess: (List<LocalMedia>) -> Unit,
        onCancel: () -> Unit,
    ) {
        // Unlike the image pickers, no compress engine or crop engine is set here, and no
        // permission-denied handler is installed.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofVideo()) // 仅限视频
            .apply {
                setMaxSelectNum(1) // 默认单选
                // Videos longer than 60 seconds are filtered out of the selection.
                setSelectMaxDurationSecond(60) // 选择时长不超过一分钟的视频
                isDisplayCamera(false) // 默认不开启拍摄视频
                setImageEngine(CoilImageEngine())
                setSelectorUIStyle(
                    PictureSelectorStyle().apply {
                        setWindowAnimationStyle(
                            PictureWindowAnimationStyle().apply {
                                setActivityEnterAnimation(R.anim.pictrue_selector_anim_in)
                                setActivityExitAnimation(R.anim.pictrue_selector_anim_out)
                            }
                        )
                        val mainColor = Color.parseColor("#22bb62")
                        setBottomBarStyle(
                            BottomNavBarStyle().apply {
                                setBottomPreviewSelectTextColor(mainColor)
                                setBottomSelectNumResources(R.drawable.bg_22bb62_picture_selected)
                            }
                        )
                        setSelectMainStyle(
                            SelectMainStyle().apply {
                                setSelectTextColor(mainColor)
                            }
                        )
                    }
                )
            }
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        onSuccess(result)
                    }

                    override fun onCancel() {
                        onCancel.invoke()
                    }
                }
            )
    }

    /**
     * Shows a dialog explaining the missing permission and offers a button into the app's settings
     * page. The `call` listener is not invoked here.
     */
    private class PermissionDeniedHandler : OnPermissionDeniedListener {

        override fun onDenied(
            fragment: Fragment,
            permissionArray: Array<String>,
            requestCode: Int,
            call: OnCallbackListener<Boolean>?,
        ) {
            // 按第一个被拒绝的权限选择提示文案
            val message =
                when (permissionArray[0]) {
                    // Only the first entry of permissionArray picks the message, so the array must
                    // hold at least one permission. If camera and audio are both denied with
                    // camera first, the camera text is shown.
                    PermissionConfig.CAMERA[0] -> {
                        "缺少相机权限\n可能会导致不能使用摄像头功能"
                    }

                    // Any permission other than camera and audio falls through to the storage
                    // message.
                    Manifest.permission.RECORD_AUDIO -> {
                        "缺少录音权限\n访问您设备上的音频、媒体内容和文件"
                    }

                    else -> {
                        "缺少存储权限\n访问您设备上的照片、媒体内容和文件"
                    }
                }

            // tipDialog is held in a val before apply so that the click listener can dismiss this
            // same dialog.
            val tipDialog = RemindDialog.buildDialog(fragment.context, message)
            tipDialog.apply {
                setButtonText("去设置")
                setButtonTextColor(Color.parseColor("#22BB62"))
                setContentTextColor(Color.parseColor("#1C1C1E"))
                setOnDialogClickListener {
                    // requestCode is passed through so the settings round trip returns to the
                    // library with the same code it used.
                    PermissionUtil.goIntentSetting(fragment, requestCode)
                    tipDialog.dismiss()
                }
                show()
            }
        }
    }

    /**
     * 资源路径解析助手
     * 统一处理 content:// 和 file:// 或物理路径
     */
    fun resolveMediaPath(context: Context, uri: Uri?, callback: (String?) -> Unit) {
        // A null uri still calls the callback once, with null, so callers always get exactly one
        // answer.
        if (uri == null) {
            callback(null)
            return
        }
        val path = if (PictureMimeType.isContent(uri.toString())) {
            PictureFileUtils.getPath(context, uri)
        } else {
            uri.path
        }
        // The callback runs synchronously on the calling thread before the method returns.
        callback(path)
    }
}
