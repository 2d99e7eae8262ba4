/*
 * Holds an editable list of pictures in Orbit MVI state and turns it into a list of remote paths
 * on upload. loadPictures and removePicture each build a new list inside a flow, then write it in
 * one reduce together with its imagePath list and an uploadTree code taken from the picture count.
 * uploadPictures reads the current pictures, uploads those that have no ossImagePath through the
 * lazily resolved OssEngineService, and reports the result through side effects.
 */
package cn.obbenix.app.login.models

import cn.obbenix.app.login.pojo.PictureBean
import cn.obbenix.base.BaseViewModel
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator
import com.luck.picture.lib.entity.LocalMedia
import contract.PictureIntent
import contract.PictureState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import util.IntentUtils

class JobResultPictureViewModel : BaseViewModel(), ContainerHost<PictureState, PictureIntent> {

    override val container: Container<PictureState, PictureIntent> =
        container(PictureState(pictures = arrayListOf(), pictureLoaded = emptyList()))

    /**
     * Resolved from RouteNavigator on first access only; it may be null, and uploads then yield
     * empty strings.
     */
    private val ossEngineLazy: Lazy<OssEngineService?> = lazy {
        RouteNavigator.getInstance().getService(OssEngineService::class.java)
    }
    private val ossEngine: OssEngineService? get() = ossEngineLazy.value

    /**
     * 移除图片
     */
    fun removePicture(item: PictureBean) = intent {
        // An empty catch swallows any error, so on failure no reduce runs and the state stays as
        // it was.
        flow<Triple<MutableList<PictureBean>, List<String?>, Int>> {
            val pictures = state.pictures.toMutableList()
            // Removes only the first element equal to item; if none matches, the list is unchanged
            // but the state is still rewritten.
            pictures.remove(item)
            // Same count rule as in loadPictures: 0 pictures gives 1, 1 to 9 give 2, 10 or more
            // give 0.
            val uploadTree = when {
                pictures.isEmpty() -> 1
                pictures.size < 10 -> 2
                else -> 0
            }
            emit(Triple(pictures, pictures.map { it.imagePath }, uploadTree))
        }.catch { }.collect {
            reduce {
                state.copy(pictures = it.first, uploadTree = it.third, pictureLoaded = it.second)
            }
        }
    }

    /**
     * 加载數據
     */
    fun loadPictures(
        isInit: Boolean = false,
        locationPictures: List<LocalMedia?>? = null,
        pictures: List<String>? = null
    ) =
        intent {
            when {
                // Init replaces the whole list with beans holding only ossImagePath and ignores
                // locationPictures; a null list yields an empty one.
                isInit -> {
                    flow<MutableList<PictureBean>> {
                        emit(pictures?.map {
                            PictureBean(ossImagePath = it)
                        }?.toMutableList() ?: arrayListOf())
                    }
                }
                else -> {
                    // Otherwise the local media are appended after the current pictures, so
                    // repeated calls accumulate; a null media entry becomes a bean with all fields
                    // null.
                    flow<MutableList<PictureBean>> {
                        val data: MutableList<PictureBean> = state.pictures.toMutableList()
                        data.addAll(
                            locationPictures?.map {
                                PictureBean(
                                    compressPath = it?.compressPath,
                                    originalPath = it?.originalPath,
                                    realPath = it?.realPath,
                                    originalWidth = it?.width,
                                    originalHeight = it?.height
                                )
                            } ?: emptyList()
                        )
                        emit(data)
                    }
                }
            }.map {
                // For example, 3 pictures give uploadTree 2.
                val uploadTree = when {
                    it.isEmpty() -> 1
                    it.size < 10 -> 2
                    else -> 0
                }
                Triple(it, it.map { item -> item.imagePath }, uploadTree)
            }.catch { }.collect {
                reduce {
                    state.copy(pictures = it.first, pictureLoaded = it.second, uploadTree = it.third)
                }
            }
        }

    fun uploadPictures() = intent {
        postSideEffect(PictureIntent.ShowLoading())
        flow<MutableList<String?>> {
            val list: MutableList<String?> = arrayListOf()
            val data = state.pictures.toMutableList()
            val mapper = data.map {
                // The flag is true when ossImagePath is null or empty, meaning the picture still
                // needs an upload.
                val uploaded = it.ossImagePath.isNullOrEmpty()
                val mediaMap = if (uploaded) {
                    mapOf(
                        "compressPath" to it.compressPath,
                        "originalPath" to it.originalPath,
                        "realPath" to it.realPath,
                    )
                } else mapOf("path" to it.ossImagePath)
                uploaded to mediaMap
            }
            val isUpload = mapper.map {
                if (it.first) {
                    // Uploads the first non-null of compressPath, originalPath and realPath to
                    // "complaint"; the result list keeps the picture order, with "" for a missing
                    // service or result.
                    list.add(
                        ossEngine?.upload(
                            it.second["compressPath"] ?: it.second["originalPath"] ?: it.second["realPath"] ?: "",
                            "complaint"
                        ) ?: ""
                    )
                } else list.add(it.second["path"] ?: "")
            }
            emit(list)
        }.catch {
            postSideEffect(PictureIntent.HideLoading())
            IntentUtils.showToast("图片上传失败")
        }.collect {
            // Loading is hidden before UploadSuccess carries the path list.
            postSideEffect(PictureIntent.HideLoading())
            postSideEffect(PictureIntent.UploadSuccess(it))
        }
    }
}
