/*
 * Runs a watermark camera screen: it loads watermark templates and workspaces from a repository,
 * builds a Config of items per template (time, project, location, user, job, trade) and turns the
 * checked items into a WaterMark held in the Orbit container state. It also composites the
 * rendered watermark view onto captured photos. Configs are cached in MMKV per person and
 * template, and getTemplateConfig prefers that cache over building a new one. templateList,
 * workspaceList, latLng and templateIdValue are shared mutable fields, so lookups by template id
 * only succeed after getTemplateList has filled templateList, and createConfig's workspace branch
 * only runs after loadWorkspaceList has filled workspaceList.
 */
package cn.obbenix.camerax.viewmodel

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.obbenix.base.BaseApp
import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.ConfigItem
import cn.obbenix.camerax.pojo.EditMode
import cn.obbenix.camerax.pojo.ItemType
import cn.obbenix.camerax.pojo.LatLng
import cn.obbenix.camerax.pojo.TemplateBean
import cn.obbenix.camerax.pojo.ValueType
import cn.obbenix.camerax.pojo.WaterMark
import cn.obbenix.camerax.pojo.WorkspaceInfoBean
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.map_services.pojo.MapResultBean
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.ClientContext
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV
import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import permissions.ErrorCodeException
import permissions.MissingPermissionException
import app.ext.formatTimestamp
import app.ext.loadImageWithRadius
import json.JsonHolder
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.util3.PermissionHelper
import app.camera.CameraRepository

/**
 * Combines CameraViewModel with an Orbit ContainerHost; state changes go out through reduce, and
 * loading, error and capture results go out as CameraUiEvent side effects.
 */
class WatermarkCameraViewModel : CameraViewModel(), ContainerHost<CameraConfigState, CameraUiEvent> {

    companion object

    /**
     * 当前模版ID
     */
    private var templateIdValue: Long? = null

    /**
     * Starts from a default CameraConfigState with an empty setup block; each intent below
     * replaces this state through reduce with a copy that changes one field.
     */
    override val container: Container<CameraConfigState, CameraUiEvent> = container(CameraConfigState()) { }

    /**
     * Location snapshot read once in init to seed latLng; requestLocation updates latLng in memory
     * but never writes back to this store.
     */
    private val kv: MMKV by lazy {
        MMKV.mmkvWithID("AppLocationInfo")
    }

    private val locationHelper by lazy {
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)
    }

    internal val repository: CameraRepository by lazy {
        CameraRepository()
    }

    /**
     * Holds the locationPermissionDeny flag that the two permission helpers below write;
     * multi-process mode shares the file across processes.
     */
    private val pmKv: MMKV by lazy {
        MMKV.mmkvWithID("watermark_loc", MMKV.MULTI_PROCESS_MODE)
    }

    private val userManager by lazy { RouteNavigator.getInstance().getService(UserManagerService::class.java) }

    /**
     * 工作空间列表
     */
    internal val workspaceList = mutableListOf<WorkspaceInfoBean>()

    /**
     * 水印模版列表
     */
    internal val templateList by lazy {
        // Reads and the refill in getTemplateList are wrapped in synchronized(templateList),
        // because the refill runs on a background dispatcher while other intents look templates up
        // by id.
        mutableListOf<TemplateBean>()
    }

    val locationService by lazy {
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)
    }

    /**
     * 水印配置缓存
     */
    private val kvWatermark: MMKV by lazy {
        // Config JSON cache whose keys have the form personId_config_templateId, built in
        // getLocalConfig and saveTemplateConfig; mmkv() exposes the same store to other callers in
        // the module.
        MMKV.mmkvWithID("watermark", MMKV.MULTI_PROCESS_MODE)
    }

    internal fun mmkv() = kvWatermark

    /**
     * Holds the first-tips flag and the server time saved by checkServiceTime and read by
     * syncTemplateTime.
     */
    val kvDate: MMKV by lazy {
        MMKV.mmkvWithID("date", MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * Last known location; createConfig reads its poiname for LOCATION items and loadWorkspaceList
     * its coordinates for the workspace query.
     */
    private var latLng: LatLng? = null

    init {
        // Absent keys decode to the library default of 0, so latLng is never null after init and a
        // missing fix shows up as 0,0 with empty place and city names.
        val lat = kv.decodeFloat("lat")
        val lon = kv.decodeFloat("lon")
        val address = kv.decodeString("poiname") ?: ""
        val city = kv.decodeString("cityName") ?: ""
        latLng = LatLng(lat.toDouble(), lon.toDouble(), address, city)
    }

    /**
     * Set by selectTemplate to the chosen template's position in templateList, or -1 when the id
     * is not in the list.
     */
    private var renderIndex = 0

    /**
     * Resolved on first use and then fixed for the ViewModel's life, so the cache key prefix does
     * not follow a later change of person; a null id becomes the text "null" in the key.
     */
    private val currentPersonId: Long? by lazy { userManager?.personId }

    internal fun userId() = currentPersonId

    /**
     * 是否允许定位
     */
    private var allowed = false

    /** 模版水印时间 */
    private val _templateLiveData = MutableLiveData<Long>()
    val templateLiveData: LiveData<Long> = _templateLiveData

    /**
     * Empties both shared lists before the base class clears the rest of the ViewModel.
     */
    override fun onCleared() {
        workspaceList.clear()
        templateList.clear()
        super.onCleared()
    }

    fun getLatestTemplateId(): Long? = templateIdValue

    internal fun setTemplateId(templateId: Long?) { templateIdValue = templateId }

    /**
     * Writing false records that location permission is not denied; locationPermissionDenied
     * writes true to the same key.
     */
    fun locationPermissionAllow() = pmKv.encode("locationPermissionDeny", false)

    fun locationPermissionDenied() = pmKv.encode("locationPermissionDeny", true)

    /**
     * Defaults to true when the flag has never been written.
     */
    fun isTipsFirst() = kvDate.decodeBool("ivTipsIsFirst", true)

    fun setTipsFirst(isFirst: Boolean) {
        kvDate.encode("ivTipsIsFirst", isFirst)
    }

    fun setAllowed(isAllow: Boolean) {
        allowed = isAllow
    }

    private fun setServiceTime(serviceTimestamp: Long) {
        kvDate.encode("serviceTime", serviceTimestamp)
    }

    /**
     * Returns 0 when no server time has been saved; syncTemplateTime posts that 0, and
     * createConfig treats 0 like no time and falls back to the device clock.
     */
    private fun getServiceTime(): Long {
        return kvDate.decodeLong("serviceTime", 0L)
    }

    /**
     * postValue hands the value to the main thread later, so a read of _templateLiveData.value
     * right after this call can still return the previous time.
     */
    fun postTemplateTime(time: Long) {
        _templateLiveData.postValue(time)
    }

    /**
     * 判断两个时间相差是否超过30秒
     * @param timestamp1 时间1
     * @param timestamp2 时间2
     */
    private fun isOverThirtySeconds(timestamp1: Long, timestamp2: Long): Boolean {
        // Absolute difference, so the order of the two arguments does not matter.
        val difference = abs(timestamp1 - timestamp2)
        // Integer division truncates: 95000 ms gives 95 s, which is over 30, while 30999 ms gives
        // 30 s, which is not.
        val diffSecond = difference / 1000
        return diffSecond > 30
    }

    /**
     * 照片目录
     */
    fun getWatermarkDir(): String {
        // Path under the external storage root; the directory is created below only if it does not
        // exist yet.
        val photoDirPath = Environment.getExternalStorageDirectory().absolutePath + "/AxzoPhoto"
        val photoDir = File(photoDirPath)
        if (!photoDir.exists()) {
            // mkdir creates only the last path segment, and its result is ignored, so the path is
            // returned either way.
            photoDir.mkdir()
        }
        return photoDir.toString()
    }

    /**
     * 照片路径
     */
    internal fun getCameraFilePath(): String {

        //创建缓存文件夹
        val cacheDir = File(BaseApp.getApplication().cacheDir.path)
        // Subfolder of the app cache directory that holds the captured photos before they are
        // handed on.
        val cachePicDir = File("$cacheDir/AxzoPhotoCache")
        if (!cachePicDir.exists()) {
            cachePicDir.mkdir()
        }

        // The millisecond timestamp gives names like camera_<millis>.jpg, which are distinct
        // unless two calls fall in the same millisecond.
        val cameraPath = "${cachePicDir.absolutePath}/camera_${System.currentTimeMillis()}.jpg"
        return cameraPath
    }

    /**
     * Returns a new bitmap rather than changing source; createBitmap recomputes the bounds under
     * the matrix, so at 90 or 270 degrees width and height swap, for example 300x100 becomes
     * 100x300, and filter=true smooths the resampling.
     */
    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix().apply {
            postRotate(angle)
        }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    fun adjustPreviewLayout(rotation: Float, clWatermark: View, previewViewHeight: Int, previewViewWidth: Int) {
        // A zero-duration animator applies the rotation at once, with no visible animation.
        val anim = ObjectAnimator.ofFloat(clWatermark, View.ROTATION, rotation)
        anim.duration = 0
        anim.start()

        val params = clWatermark.layoutParams
        // Exact float comparisons: only the four right angles resize the overlay, and any other
        // value keeps its current size; at 90 or 270 the preview's height becomes the width so
        // that the rotated overlay still covers the preview.
        if (rotation == 0f || rotation == 180f) {
            params?.height = previewViewHeight
            params?.width = previewViewWidth
        } else if (rotation == 90f || rotation == 270f) {
            params?.width = previewViewHeight
            params?.height = previewViewWidth
        }
        // Reassigning layoutParams, and not only mutating them, makes the view pick up the new
        // size.
        clWatermark.layoutParams = params
        clWatermark.requestLayout()
    }

    /**
     * 获取图库最新图片
     */
    fun showLocationPhoto(ivPhoto: ImageView) {
        val context = ivPhoto.context
        // When no matching photo is found, the ImageView is left unchanged.
        val photoHeadUrl = findLatestPhotoPath(context)
        photoHeadUrl?.let {
            ivPhoto.loadImageWithRadius(it)
        }
    }

    fun findLatestPhotoPath(context: Context): String? {

        val photoPaths = mutableListOf<String>()
        // 创建查询条件
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // Newest images first, which firstOrNull below relies on.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        // 查询相册中的图片
        context.contentResolver
            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder)
            ?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // Collects every image path on external storage before filtering, so the cost
                // grows with the size of the library.
                while (cursor.moveToNext()) {
                    photoPaths.add(cursor.getString(column))
                }
            }

        // 按用户类型选择相册目录
        val pendingDir = if (ClientContext.isGeneralUser()) "cm_axzo" else "cmp_axzo"
        // Because the list is sorted newest first, this yields the most recently added image whose
        // path contains the segment, or null when none does.
        return photoPaths.firstOrNull { it.contains(pendingDir) }
    }

    /**
     * 请求定位权限
     */
    internal suspend fun requestLocationPermission(activity: Activity, isShowTips: Boolean?): Boolean =
        suspendCancellableCoroutine { cont ->
            PermissionHelper.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                onGranted = { allGranted: Boolean, permissions: List<String> ->
                    if (allGranted) {
                        // The flag is stored before resuming, so it is already updated when the
                        // suspended caller continues.
                        locationPermissionAllow()
                        cont.resume(true)
                    } else {
                        locationPermissionDenied()
                        // A partial grant counts as a denial: the caller gets
                        // MissingPermissionException carrying the permission list the helper
                        // passed in.
                        cont.resumeWithException(MissingPermissionException(permissions))
                    }
                },
                onDenied = { _: Boolean, permissions: List<String> ->
                    locationPermissionDenied()
                    cont.resumeWithException(MissingPermissionException(permissions))
                }
            )
        }

    /**
     * Suspends until the location service reports one result; the result map is returned unchanged
     * and parsed in requestLocation, and a failure code becomes ErrorCodeException.
     */
    internal suspend fun requestLocationKtx(activity: AppCompatActivity): Map<String, Any> =
        suspendCancellableCoroutine { cont ->
            val service = locationHelper
            if (service != null) {
                service.requestOnceLocation(
                    activity,
                    onSuccess = { _, _, _, result: Map<String, Any> -> cont.resume(result) },
                    onFailed = { code: Int -> cont.resumeWithException(ErrorCodeException(code)) },
                    lifecycleOwner = activity
                )
            } else {
                // -1 is the code used when no location service could be resolved.
                cont.resumeWithException(ErrorCodeException(-1))
            }
        }

    private suspend fun getNearbyPoiList(
        context: Context,
        cityName: String,
        lat: Double,
        lng: Double
    ): List<MapResultBean>? {
        // Returns null when no location service is available.
        return locationService?.getNearbyPOIData(context, cityName, lat, lng)
    }

    /**
     * 读取本地缓存的模版配置
     */
    private fun getLocalConfig(templateId: Long): Config? {
        // Callers pass 0 when a template has no id; 0 is never read back here, although
        // saveTemplateConfig still writes under that id.
        if (templateId == 0L) {
            return null
        }
        // Example key: person 7 and template 3 give "7_config_3"; the same format is used in
        // saveTemplateConfig.
        val json = kvWatermark.decodeString("${currentPersonId}_config_$templateId")
        // Returns null when nothing is stored under the key; stored JSON is parsed leniently into
        // a Config.
        return json?.let { JsonHolder.moshi.adapter(Config::class.java).lenient().fromJson(it) }
    }

    /**
     * 保存某一个模版的水印配置
     */
    private suspend fun saveTemplateConfig(templateId: Long, templateConfig: Config) {
        // The encode runs on the IO dispatcher, so callers on other dispatchers do not block on
        // the write.
        withContext(Dispatchers.IO) {
            kvWatermark.encode(
                "${currentPersonId}_config_$templateId",
                JsonHolder.moshi.adapter(Config::class.java).toJson(templateConfig)
            )
        }
    }

    /**
     * 优先取本地配置，没有则按模版生成
     */
    internal suspend fun getTemplateConfig(templateId: Long): Config? {
        // A cached config wins outright, so values the user edited survive; the template is used
        // only when nothing is cached for this person and id.
        getLocalConfig(templateId)?.let { return it }
        val template = try {
            // first throws when the id is missing; that becomes null, so callers get null and
            // their filterNotNull drops it.
            synchronized(templateList) { templateList.first { it.id == templateId } }
        } catch (e: NoSuchElementException) {
            null
        } ?: return null
        return createConfig(template)
    }

    /**
     * 按模版和当前工作空间、定位、用户信息生成水印配置
     */
    private suspend fun createConfig(template: TemplateBean): Config = withContext(Dispatchers.Default) {
        // loadWaterMark calls this directly, so the cache is checked again here; a new config
        // shares the template's ConfigItem objects rather than copies, so the edits below also
        // change the items held in templateList.
        val config = getLocalConfig(template.id ?: 0L) ?: run {
            val items = mutableListOf<ConfigItem>()
            items.addAll(template.temDetail ?: emptyList())
            Config(template.id, items)
        }
        // 远端配置的项同步开关状态
        template.temDetail?.forEach { remoteItem ->
            for (item in config.items) {
                // Matches by title, and only items still in REMOTE mode take the template's
                // operate and switch flags, so items toggled by the user (onItemCheckedChanged
                // sets LOCAL) keep their own state; null flags count as false.
                if (item.title == remoteItem.title && item.editMode == EditMode.REMOTE) {
                    item.operateEnable = remoteItem.isOperate ?: false
                    item.isChecked = remoteItem.bottonSwitch ?: false
                }
            }
        }
        val workspace = try {
            // Only the first workspace is used and marked selected, which replaces any selection
            // made earlier by switchWorkspace.
            workspaceList.first()
        } catch (e: NoSuchElementException) {
            null
        }
        if (workspace != null) {
            workspaceList.forEach { it.isSelect = false }
            workspace.isSelect = true
            for (item in config.items) {
                when (item.type) {
                    ItemType.TIME -> {
                        // In this branch TIME is filled only when empty, so a cached time stays as
                        // it was; the branch without a workspace overwrites it every time.
                        if (item.value.isEmpty()) {
                            val time = _templateLiveData.value
                            // A template time of null or 0, for example from an unsaved server
                            // time, falls back to the device clock, formatted to the minute.
                            item.value = (if (time != null && time != 0L) time else System.currentTimeMillis())
                                .formatTimestamp("yyyy-MM-dd HH:mm")
                        }
                    }
                    ItemType.PROJECT -> {
                        val workspaceName = workspace.workspaceName
                        if (!workspaceName.isNullOrEmpty()) {
                            item.value = workspaceName
                            item.renderedValue = workspaceName
                            item.valueType = ValueType.EDIT
                        } else {
                            item.value = ""
                            // Without a workspace name the item keeps an empty value and shows
                            // this prompt with the REFRESH type, which the second pass switches
                            // off.
                            item.renderedValue = "暂无项目部，点击刷新定位"
                            item.valueType = ValueType.REFRESH
                        }
                    }
                    ItemType.LOCATION -> {
                        val poiname = latLng?.poiname
                        if (!poiname.isNullOrEmpty()) {
                            item.value = poiname
                            item.renderedValue = poiname
                            item.valueType = ValueType.EDIT
                        } else {
                            item.value = ""
                            item.renderedValue = "暂无位置信息，点击刷新定位"
                            item.valueType = ValueType.REFRESH
                            // Only this branch also disables operation for a LOCATION item without
                            // a place name.
                            item.operateEnable = false
                        }
                    }
                    ItemType.USER -> {
                        // An empty name is stored when there is no user service or no name, and
                        // the second pass then switches the item off.
                        val realName = userManager?.user?.realName ?: ""
                        item.value = realName
                        item.renderedValue = realName
                        item.valueType = ValueType.NORMAL
                    }
                    ItemType.JOB -> {
                        val jobName = try {
                            // Takes the first job name; an empty list throws and is caught as
                            // null, and a null list gives null directly.
                            workspace.jobNameList?.first()
                        } catch (e: NoSuchElementException) {
                            null
                        }
                        item.value = jobName ?: ""
                        item.renderedValue = item.value
                        item.valueType = ValueType.EDIT
                    }
                    ItemType.TYPEWORK -> {
                        val professionName = try {
                            workspace.professionNameList?.first()
                        } catch (e: NoSuchElementException) {
                            null
                        }
                        item.value = professionName ?: ""
                        item.renderedValue = item.value
                        item.valueType = ValueType.EDIT
                    }
                    else -> {
                        // Other item types show their stored value unchanged.
                        item.renderedValue = item.value
                        item.valueType = ValueType.NORMAL
                    }
                }
                // Derives the switches from the value type: empty EDIT or NORMAL items are
                // switched off and blanked; non-empty ones are operable unless isOperate is
                // exactly false (null counts as true), and REMOTE items are forced on.
                when (item.valueType) {
                    ValueType.EDIT, ValueType.NORMAL -> {
                        if (item.value.isEmpty()) {
                            item.operateEnable = false
                            item.isChecked = false
                            item.renderedValue = ""
                        } else {
                            item.operateEnable = item.isOperate != false
                            if (item.editMode == EditMode.REMOTE) {
                                item.isChecked = true
                            }
                        }
                    }
                    // Keeping REFRESH items unchecked keeps their prompt text out of the
                    // watermark, because toWatermarkContent uses only checked items.
                    ValueType.REFRESH -> {
                        item.operateEnable = false
                        item.isChecked = false
                    }
                    else -> {
                        item.operateEnable = false
                        item.isChecked = false
                    }
                }
            }
            // The filled config is written back each time, so the next getTemplateConfig for this
            // template returns it from the cache.
            saveTemplateConfig(template.id ?: 0L, config)
        } else {
            // With no workspace, project, job and trade items are cleared instead of filled.
            for (item in config.items) {
                when (item.type) {
                    ItemType.TIME -> {
                        val time = _templateLiveData.value
                        // Unlike the workspace branch, the time is overwritten even when a value
                        // is already set.
                        item.value = (if (time != null && time != 0L) time else System.currentTimeMillis())
                            .formatTimestamp("yyyy-MM-dd HH:mm")
                    }
                    ItemType.PROJECT -> {
                        item.value = ""
                        item.renderedValue = "暂无项目部，点击刷新定位"
                        item.valueType = ValueType.REFRESH
                    }
                    ItemType.LOCATION -> {
                        val poiname = latLng?.poiname
                        if (!poiname.isNullOrEmpty()) {
                            item.value = poiname
                            item.renderedValue = poiname
                            item.valueType = ValueType.EDIT
                        } else {
                            item.value = ""
                            item.renderedValue = "暂无位置信息，点击刷新定位"
                            item.valueType = ValueType.REFRESH
                        }
                    }
                    ItemType.USER -> {
                        val realName = userManager?.user?.realName ?: ""
                        item.value = realName
                        item.renderedValue = realName
                        item.valueType = ValueType.NORMAL
                    }
                    ItemType.JOB, ItemType.TYPEWORK -> {
                        item.value = ""
                        item.renderedValue = ""
                        item.valueType = ValueType.EDIT
                    }
                    else -> {
                        // Unlike the workspace branch, items of other types lose their stored
                        // value here.
                        item.value = ""
                        item.renderedValue = ""
                        item.valueType = ValueType.NORMAL
                    }
                }
                when (item.valueType) {
                    ValueType.EDIT, ValueType.NORMAL -> {
                        // Empty items keep their renderedValue in this branch, but with isChecked
                        // false they are still left out of the content.
                        if (item.value.isEmpty()) {
                            item.operateEnable = false
                            item.isChecked = false
                        } else {
                            item.operateEnable = item.isOperate != false
                            if (item.editMode == EditMode.REMOTE) {
                                item.isChecked = true
                            }
                        }
                    }
                    ValueType.REFRESH -> {
                        item.operateEnable = false
                        item.isChecked = false
                    }
                    else -> {
                        item.operateEnable = false
                        item.isChecked = false
                    }
                }
            }
            saveTemplateConfig(template.id ?: 0L, config)
        }
        config
    }

    /**
     * 未实名时屏蔽需要实名的水印项
     */
    private suspend fun Config.authCheck() {
        withContext(Dispatchers.IO) {
            // Only an explicit false hides items; when the user service is missing the comparison
            // is false and nothing changes.
            if (userManager?.isVerified() == false) {
                items.filter {
                    it.type == ItemType.PROJECT || it.type == ItemType.USER ||
                        it.type == ItemType.JOB || it.type == ItemType.TYPEWORK
                }.forEach { item ->
                    item.renderedValue = "去实名"
                    // Unchecking keeps the prompt text out of the watermark; these changes are not
                    // saved by buildWaterMark or loadWaterMark, so the cached config keeps the
                    // earlier flags.
                    item.isChecked = false
                    item.operateEnable = false
                    item.valueType = ValueType.AUTH_VERIFY
                }
            }
        }
    }

    private suspend fun List<ConfigItem>.toWatermarkContent(): Pair<String, List<Pair<ItemType, String>>> =
        withContext(Dispatchers.Default) {
            // Example: checked items USER "A" and LOCATION "B" give content "A\nB" and values
            // [(USER, "A"), (LOCATION, "B")]; a checked item with a null type still appears in the
            // text but not in the list.
            val checkedItems = this@toWatermarkContent.filter { it.isChecked }
            val content = checkedItems.joinToString("\n") { it.renderedValue.orEmpty() }
            val values = checkedItems.mapNotNull { item -> item.type?.let { it to item.renderedValue.orEmpty() } }
            content to values
        }

    internal suspend fun buildWaterMark(template: TemplateBean, config: Config): WaterMark =
        withContext(Dispatchers.Default) {
            // Applied before the content is built, so items that need verification are already
            // unchecked.
            config.authCheck()
            val pair = config.items.toWatermarkContent()
            WaterMark(template.id, template.templateName, template.color, template.icon, pair.second, pair.first)
        }

    internal suspend fun loadWaterMark(template: TemplateBean): WaterMark = withContext(Dispatchers.Default) {
        // Same as buildWaterMark, except that the config comes from createConfig, which fills the
        // config and saves it first.
        val config = createConfig(template)
        config.authCheck()
        val pair = config.items.toWatermarkContent()
        WaterMark(template.id, template.templateName, template.color, template.icon, pair.second, pair.first)
    }

    /**
     * 把水印绘制到照片上
     */
    private suspend fun mergeBitmap(bitmap: Bitmap, waterMarkerBitmap: Bitmap, angle: Float, preview: View): Bitmap =
        withContext(Dispatchers.Default) {
            // Draws onto a mutable ARGB_8888 copy, so the captured bitmap itself is not changed.
            val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(result)
            // Maps preview pixels to photo pixels: a 3000-pixel-wide photo under a 1000-pixel-wide
            // preview gives a scale of 3; a preview width of 0 gives an infinite scale.
            val scale = result.width.toFloat() / preview.width
            val matrix = Matrix().apply { postScale(scale, scale) }
            // The rotated watermark is drawn from the top-left corner of the photo, scaled by the
            // same factor on both axes.
            canvas.drawBitmap(rotateBitmap(waterMarkerBitmap, angle), matrix, null)
            result
        }

    /**
     * Runs on the main dispatcher because it draws the view; a view that has not been laid out has
     * width or height 0, and createBitmap rejects that.
     */
    private suspend fun viewToBitmap(view: View): Bitmap = withContext(Dispatchers.Main) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        bitmap
    }

    /**
     * Posts the saved server time, or 0 if none was saved, so that createConfig can use it for
     * TIME items.
     */
    fun syncTemplateTime() = intent {
        flow {
            postTemplateTime(getServiceTime())
            emit(Unit)
        }.collect { }
    }

    /**
     * The orientation is used as degrees, so only 0, 90, 180 or 270 resize the overlay.
     */
    fun onOrientationChanged(orientation: Int, clWatermark: View, previewViewHeight: Int, previewViewWidth: Int) =
        intent {
            withContext(Dispatchers.Main) {
                adjustPreviewLayout(orientation.toFloat(), clWatermark, previewViewHeight, previewViewWidth)
            }
        }

    /**
     * updateWaterMark starts its own intent; a null config is dropped, and errors are swallowed
     * without a side effect.
     */
    fun loadTemplateConfig(templateId: Long) = intent {
        flow {
            emit(getTemplateConfig(templateId)?.also { updateWaterMark(templateId, it) })
        }.filterNotNull()
            .catch { }
            .collect { }
    }

    fun getTemplateList(type: String?, scene: String?, id: String?) = intent {
        // The !! throws inside the request block when the repository returns null.
        httpResponseFlow { repository.getTemplate(type, scene, id)!! }
            .filterNotNull()
            .map { list ->
                synchronized(templateList) {
                    // Replaces the whole list under the lock, so other intents never see a
                    // half-filled list; the first template becomes the one loaded, and an empty
                    // list yields null, which later filterNotNull drops.
                    templateList.clear()
                    templateList.addAll(list)
                    templateList.firstOrNull()
                }
            }
            .flowOn(Dispatchers.Default)
            .map { template -> template?.let { loadWaterMark(it) } }
            .flowOn(Dispatchers.IO)
            .map { waterMark -> waterMark?.also { templateIdValue = it.templateId } }
            .filterNotNull()
            .flowOn(Dispatchers.Default)
            .catch { }
            .collect { waterMark -> reduce { state.copy(waterMark = waterMark) } }
    }

    /**
     * The default is read when the function is called, so it uses the template id current at that
     * moment.
     */
    fun reloadTemplate(templateId: Long? = templateIdValue) = intent {
        flow {
            val config = templateId?.let { getTemplateConfig(it) }
            // When there is no id or no config, nothing is rendered and the state stays as it was.
            if (templateId != null && config != null) {
                updateWaterMark(templateId, config)
            }
            emit(Unit)
        }.catch { }
            .collect { }
    }

    /**
     * Permission failure: the first catch posts ShowError only when needRequestPermission is true,
     * and the flow then completes without asking for a location; a location failure reaches the
     * second catch, which always posts ShowError; flowOn(Main) moves the permission and location
     * steps to the main dispatcher.
     */
    fun requestLocation(activity: AppCompatActivity, needRequestPermission: Boolean, isShowTips: Boolean?) = intent {
        flow { emit(requestLocationPermission(activity, isShowTips)) }
            .catch { if (needRequestPermission) postSideEffect(CameraUiEvent.ShowError(it.message)) }
            .map { requestLocationKtx(activity) }
            .flowOn(Dispatchers.Main)
            .catch { postSideEffect(CameraUiEvent.ShowError(it.message)) }
            .map { location ->
                val lat = (location["lat"] as? Number)?.toFloat() ?: 0f
                // Missing or non-numeric values become 0, and the round trip through Float reduces
                // precision before the values are widened back to Double.
                val lon = (location["lon"] as? Number)?.toFloat() ?: 0f
                val poiname = location["poiname"]?.toString() ?: ""
                val cityName = location["cityName"]?.toString() ?: ""
                // Also replaces the field, so later createConfig and loadWorkspaceList calls use
                // this fix, but it is not written to the kv store.
                LatLng(lat.toDouble(), lon.toDouble(), poiname, cityName).also { latLng = it }
            }
            .catch { }
            .collect { location -> reduce { state.copy(latLng = location) } }
    }

    /**
     * Saves first, so the config is persisted even when the template is not in templateList; in
     * that case nothing is emitted and the state stays unchanged.
     */
    internal fun updateWaterMark(templateId: Long, config: Config, refresh: Boolean = true) = intent {
        flow {
            saveTemplateConfig(templateId, config)
            emit(templateId)
        }.map { id ->
            synchronized(templateList) { templateList.firstOrNull { it.id == id } }?.let { buildWaterMark(it, config) }
        }.filterNotNull()
            .map { waterMark ->
                if (refresh) {
                    // With refresh false the rendered template becomes visible, but
                    // templateIdValue keeps the previous id.
                    templateIdValue = waterMark.templateId
                }
                waterMark
            }
            .catch { }
            .collect { waterMark -> reduce { state.copy(waterMark = waterMark) } }
    }

    fun updateItemValue(value: String, itemType: ItemType) = intent {
        val templateId = templateIdValue
        // Without an active template id (null or 0) there is no config to edit, so the intent ends
        // here.
        if (templateId == null || templateId == 0L) {
            return@intent
        }
        flow { emit(getTemplateConfig(templateId)) }
            .filterNotNull()
            .map { config ->
                config.items.filter { it.type == itemType }.forEach {
                    // Every item of the given type gets the value, and it is shown as typed.
                    it.value = value
                    it.renderedValue = value
                }
                config
            }
            .catch { }
            .collect { config -> updateWaterMark(templateId, config) }
    }

    fun selectTemplate(templateId: Long) = intent {
        flow {
            // The id is stored before the lookup; if the id is not in templateList, first throws,
            // the catch hides it, and templateIdValue keeps the new id while renderIndex is -1.
            templateIdValue = templateId
            renderIndex = synchronized(templateList) { templateList.indexOfFirst { it.id == templateId } }
            val template = synchronized(templateList) { templateList.first { it.id == templateId } }
            emit(loadWaterMark(template))
        }.flowOn(Dispatchers.Default)
            .catch { }
            .collect { waterMark -> reduce { state.copy(waterMark = waterMark) } }
    }

    internal fun switchWorkspace(config: Config, workspaceId: Long) = intent {
        flow {
            // An unknown id gives null, which filterNotNull drops, so nothing is saved or
            // rendered.
            emit(workspaceList.firstOrNull { it.workspaceId == workspaceId })
        }.flowOn(Dispatchers.Default)
            .map { workspace ->
                workspace?.let {
                    workspaceList.forEach { bean -> bean.isSelect = false }
                    it.isSelect = true
                    // Only value and renderedValue of PROJECT items change; their switches and
                    // value type stay as they were.
                    config.items.filter { item -> item.type == ItemType.PROJECT }.forEach { item ->
                        item.value = it.workspaceName ?: ""
                        item.renderedValue = item.value
                    }
                    // The template id falls back to 0 when the config has none.
                    saveTemplateConfig(config.templateId ?: 0L, config)
                    config
                }
            }
            .flowOn(Dispatchers.IO)
            .filterNotNull()
            .map { synchronized(templateList) { templateList.firstOrNull { template -> template.id == config.templateId } }?.let { buildWaterMark(it, config) } }
            .catch { }
            .collect { waterMark -> waterMark?.let { reduce { state.copy(waterMark = it) } } }
    }

    fun refreshTemplate() = intent {
        // Does nothing when no template is active.
        val templateId = getLatestTemplateId() ?: return@intent
        flow { emit(getTemplateConfig(templateId)) }
            .map { config -> config?.let { updateWaterMark(it.templateId ?: 0L, it) } }
            .catch { }
            .collect { }
    }

    fun takePhoto(waterMarkerView: View, context: Activity, preview: View, isUploadOss: Boolean?) = intent {
        // Success posts TakePictureSuccess with the cache path; failures post ShowError as
        // described below.
        postSideEffect(CameraUiEvent.ShowingLoading)
        // A capture failure posts ShowError from the first catch; merge or write failures reach
        // ShowError through the second.
        captureBitmap(false)
            .catch { postSideEffect(CameraUiEvent.ShowError(it.message)) }
            .map { photo -> photo to getCameraFilePath() }
            .flowOn(Dispatchers.Default)
            .map { (photo, path) ->
                mergeBitmap(photo, viewToBitmap(waterMarkerView), waterMarkerView.rotation, preview) to path
            }
            .flowOn(Dispatchers.Default)
            .map { (photo, path) ->
                FileOutputStream(path).use { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                // Written as JPEG at quality 100 to the cache path from getCameraFilePath; the
                // path is returned for the success event.
                path
            }
            .flowOn(Dispatchers.IO)
            .catch { postSideEffect(CameraUiEvent.ShowError(it.message)) }
            .collect { path -> postSideEffect(CameraUiEvent.TakePictureSuccess(path)) }
    }

    fun onItemCheckedChanged(templateId: Long, configItem: ConfigItem, isChecked: Boolean) {
        // Works on the cached config only; if this template has nothing cached, the toggle is
        // ignored.
        val config = getLocalConfig(templateId) ?: return
        val item = try {
            // Matches the item by title, not by type; with no match nothing changes.
            config.items.first { it.title == configItem.title }
        } catch (e: NoSuchElementException) {
            null
        } ?: return
        // Marking the item LOCAL stops createConfig from overwriting this switch with the
        // template's flags later.
        item.editMode = EditMode.LOCAL
        item.isChecked = isChecked
        when (item.valueType) {
            ValueType.EDIT, ValueType.NORMAL -> {
                if (item.value.isEmpty()) {
                    item.operateEnable = false
                } else {
                    item.operateEnable = item.isOperate != false
                }
            }
            ValueType.REFRESH -> item.operateEnable = false
            else -> item.operateEnable = false
        }
        // 项目或用户开关联动工种和岗位
        if (item.type == ItemType.PROJECT || item.type == ItemType.USER) {
            // Example: turning PROJECT on while USER is off hides job and trade; with USER on,
            // each of them is shown and checked only if it has a value; turning PROJECT or USER
            // off hides and unchecks both.
            config.items.filter { it.type == ItemType.TYPEWORK || it.type == ItemType.JOB }.forEach { child ->
                if (item.isChecked) {
                    if (item.type == ItemType.PROJECT) {
                        val userItem = try {
                            config.items.first { it.type == ItemType.USER }
                        } catch (e: NoSuchElementException) {
                            null
                        }
                        if (userItem != null && !userItem.isChecked) {
                            child.isChecked = false
                            child.operateEnable = false
                            child.renderedValue = ""
                            return@forEach
                        }
                        child.isChecked = child.value.isNotEmpty()
                        child.operateEnable = child.value.isNotEmpty()
                        child.renderedValue = child.value
                        return@forEach
                    }
                    child.isChecked = child.value.isNotEmpty()
                    child.operateEnable = child.value.isNotEmpty()
                    child.renderedValue = child.value
                    return@forEach
                }
                child.renderedValue = ""
                child.operateEnable = false
                child.isChecked = false
            }
        }
        // Saves the edited config and renders it through a separate intent.
        updateWaterMark(templateId, config)
    }

    fun checkServiceTime() = intent {
        flow {
            // A null response falls back to the device clock, which never differs by more than 30
            // s and so saves nothing.
            val serverTime = repository.getDateTime()?.data ?: System.currentTimeMillis()
            // Example: a server 45 s ahead of the device is saved, while one 10 s ahead is not and
            // leaves any earlier saved value in place.
            if (isOverThirtySeconds(serverTime, System.currentTimeMillis())) {
                setServiceTime(serverTime)
            }
            emit(serverTime)
        }.catch { }
            .collect { }
    }

    fun loadWorkspaceList() = intent {
        // Queries with the current latLng coordinates, or 0,0 when none are known.
        httpResponseFlow { repository.getWorkspaceInfo(latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)!! }
            .catch { }
            .collect { list ->
                workspaceList.clear()
                // A null list leaves workspaceList empty, so createConfig then takes its branch
                // without a workspace.
                list?.let { workspaceList.addAll(it) }
                // The state gets a copy, so later changes to workspaceList do not alter the
                // published list.
                reduce { state.copy(workspaceList = workspaceList.toList()) }
            }
    }

}
