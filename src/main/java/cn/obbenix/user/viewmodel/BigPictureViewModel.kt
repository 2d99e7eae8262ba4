package cn.obbenix.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.repositories.UserRepository
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import java.io.File

/** The avatar page: the face shown, and changing it (allowed a limited number of times a month). */
class BigPictureViewModel : BaseViewModel() {
    val faceUrl = MutableLiveData("")
    val closePage = MutableLiveData(false)
    val changeFaceEnabled = MutableLiveData(true)

    private val repository by lazy { UserRepository() }

    /** True while the server allows another face change this month (its status 1). */
    fun checkChangeFaceStatus(): LiveData<Boolean> = liveData {
        changeFaceEnabled.value = false
        val status = runCatching { repository.getUnreadCount().get() }
        changeFaceEnabled.value = true
        status.exceptionOrNull()?.let { applyError(it.message) }
        emit(status.getOrNull() == 1)
    }

    /** Uploads the collected face, makes it the user's face and tells the other pages ("changeFaceImg"); then the page closes. */
    fun uploadFaceImage(path: String) {
        val comm = RouteNavigator.getInstance().getService(CommRepositoryService::class.java) ?: return
        viewModelScope.launch {
            runCatching {
                applyLoading()
                val url = comm.uploadFileToOBS("face", "user", File(path))?.url ?: error("上传失败")
                repository.postParams(mapOf("faceImg" to url)).get()
                url
            }.onSuccess { url ->
                applySuccess()
                faceUrl.value = url
                val users = RouteNavigator.getInstance().getService(UserManagerService::class.java)
                val user = (users?.user ?: User()).also { it.faceUrl = url }
                users?.saveUser(user)
                LiveEventBus.get("changeFaceImg", User::class.java).post(user)
                closePage.value = true
            }.onFailure { applyError(it.message) }
        }
    }
}
