/*
 * Keeps a picker's selected pictures in Orbit state as two lists: local LocalMedia entries and a
 * path list that mixes remote links with local display paths. A path starting with "http" counts
 * as remote, and any other path counts as local. Each public method runs as an Orbit intent. It
 * copies the current lists, emits one result from a single-value flow and reduces it into state.
 * uploadToOss is different: it leaves state unchanged and reports only through side effects.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator
import com.luck.picture.lib.entity.LocalMedia
import intent.PictureEffect
import intent.PictureState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class PictureOperationViewModel : BaseViewModel(), ContainerHost<PictureState, PictureEffect> {
    override val container = container<PictureState, PictureEffect>(PictureState())

    /**
     * Looked up on first use; if this is null, uploadToOss uploads nothing.
     */
    private val ossService by lazy { RouteNavigator.getInstance().getService(OssEngineService::class.java) }

    // 添加服务端图片到已选列表
    fun addOssPaths(ossPaths: List<String>) = intent {
        flow {
            // Copies the list so the current state is never mutated, and treats null as empty;
            // duplicate paths are kept.
            val newPathList = (state.ossPaths?.toMutableList() ?: mutableListOf())
                .apply { addAll(ossPaths) }
            emit(newPathList)
        }.collect {
            reduce { state.copy(ossPaths = it) }
        }
    }

    // 添加本地多张图片（跳过已存在的），同时更新 medias 和 ossPaths
    fun addMedias(medias: List<LocalMedia?>?) = intent {
        flow {
            val newMediaList = (state.medias?.toMutableList() ?: mutableListOf()).apply { medias?.let {
                it.forEach { media ->
                    if (media != null && !any { pre -> pre == media }) {
                        add(media)
                    }
                }
            }}

            val newPathList = (state.ossPaths?.toMutableList() ?: mutableListOf())
            val uploadPaths = newMediaList.map { it.getDisplayPath() }
            val alreadyOssPaths = newPathList.filter { it.startsWith("http") }.toMutableList()
                .apply {
                    addAll(uploadPaths)
                }

            emit(Pair(newMediaList, alreadyOssPaths))
        }.collect {
            reduce { state.copy(medias = it.first, ossPaths = it.second) }
        }

    }

    // 本地图片 or OSS链接，都会删除
    fun removeMedia(path: String) = intent {
        flow {
            val OssPaths = (state.ossPaths?.toMutableList() ?: mutableListOf()).apply {
                // Removes only the first matching path.
                remove(path)
            }
            val medias = (state.medias?.toMutableList() ?: mutableListOf()).apply {
                // A remote link never matches a media, so only local paths remove every media
                // whose display path equals it.
                if (path.startsWith("http").not()) {
                    removeAll { media -> media.getDisplayPath() == path }
                }
            }

            emit(Pair(OssPaths, medias))
        }.catch {
            // 忽略异常
        }.collect {
            reduce { state.copy(medias = it.second, ossPaths = it.first) }
        }
    }

    // 上传OSS
    fun uploadToOss(ossPath: String) = intent {
        // Busy is posted first; both outcomes below then post LoadingEffect.
        postSideEffect(PictureEffect.BusyEffect())
        flow {
            val localPaths = state.ossPaths?.toMutableList() ?: mutableListOf()
            val alreadyOssPaths = mutableListOf<String>()

            // 数据准备
            if (localPaths.isEmpty() || localPaths.all { it.startsWith("http") }) {
                alreadyOssPaths.addAll(localPaths)
            } else {
                val willUploads = localPaths.filter { it.startsWith("http").not() }
                val justAdds = localPaths.filter { it.startsWith("http") }
                alreadyOssPaths.addAll(justAdds)
                // Uploaded URLs go after the existing links, so local entries do not keep their
                // position.
                ossService?.uploadImages(willUploads, ossPath)?.let {
                    if (it.isNotEmpty()) {
                        alreadyOssPaths.addAll(it)
                    }
                }
            }

            emit(alreadyOssPaths)
        }.catch {
            postSideEffect(PictureEffect.LoadingEffect())
            postSideEffect(PictureEffect.ShowErrorEffect(it.message ?: ""))
        }.collect {
            postSideEffect(PictureEffect.LoadingEffect())
            postSideEffect(PictureEffect.ShowPathsEffect(it))
        }
    }

    // LocalMedia --> 本地展示路径（originalPath > realPath）
    fun LocalMedia.getDisplayPath(): String = originalPath ?: realPath
}
