package cn.obbenix.home.models

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util3.DeviceInfo
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.home.repositories.BoardRepository
import cn.obbenix.home.repositories.MessageRepository
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.nim_services.NimRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user_services.pojo.loadUserHelpConfig
import cn.obbenix.user_services.pojo.saveUserHelpConfig
import cn.obbenix.user_services.services.UserRepositoryService
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

/**
 * The main screen's own jobs: the message tab's unread badge, the network state, refreshing the
 * user, permissions and help config, the pendant, registering the device and the checks made on
 * resume. Results that other screens also follow go out on LiveEventBus.
 */
class MainViewModel : BaseViewModel() {

    /** Unread messages, shown on the message tab. */
    val badge = MutableLiveData<Int>()

    /** The last network state reported; null before the first report. */
    val netWorkStatus = MutableLiveData<Boolean?>()

    /** Whether the real-name dialog is showing, so that it shows once. */
    var isShowAuthDialog = false

    private val userRepository by lazy { RouteNavigator.getInstance().getService(UserRepositoryService::class.java) }
    private val loginService by lazy { RouteNavigator.getInstance().getService(LoginServiceProvider::class.java) }
    private val commRepository by lazy { RouteNavigator.getInstance().getService(CommRepositoryService::class.java) }
    private val appRepository by lazy { RouteNavigator.getInstance().getService(AppRepositoryService::class.java) }
    private val nimRepository by lazy { RouteNavigator.getInstance().getService(NimRepositoryService::class.java) }
    private val startUpConfig by lazy { RouteNavigator.getInstance().getService(StartUpConfigService::class.java) }
    private val messageRepository by lazy { MessageRepository() }
    private val boardRepository by lazy { BoardRepository() }

    fun setNetWorkStatus(isConnected: Boolean) {
        netWorkStatus.value = isConnected
    }

    /** Reloads the signed-in user. */
    fun updateUserBasicData() = quietly { userRepository?.userInfo(null) }

    fun updateCmsPermissions() = quietly { userRepository?.loadPermissions() }

    /**
     * Counts the unread messages (the first page of unread ones) into badge. The first call of a
     * screen may come before any message was read, so it is the same request.
     */
    fun getMessageUnread(isFirst: Boolean = false) = quietly {
        val page = messageRepository.fetchMessageList(
            mapOf("msgType" to 1, "msgStatus" to 1, "page" to 1, "pageSize" to UNREAD_PAGE, "moduleId" to "")
        ).get()
        badge.value = page?.data?.size ?: 0
    }

    /** Fetches the help config and hands it to the screens that show its tips. */
    fun getUserHelpConfig() = quietly {
        LiveEventBus.get<Any>("UpdateUserHelpConfig").post(userRepository?.getUserHelpConfig())
    }

    /** The help centre was opened: its tip is not shown again. */
    fun saveOrUpdate() = quietly {
        val config = loadUserHelpConfig() ?: return@quietly
        config.tipMe = false
        saveUserHelpConfig(config)
        LiveEventBus.get<Any>("UpdateUserHelpConfig").post(config)
        userRepository?.saveOrUpdate(mapOf("tipMe" to false))
    }

    /** Registers this device (model, system, app version) with the server. */
    fun uploadDeviceInfo(activity: Activity) = quietly {
        commRepository?.deviceRegister(
            mapOf(
                "deviceId" to commRepository?.getDeviceUUID(activity),
                "model" to DeviceInfo.getSystemModel(),
                "systemVersion" to DeviceInfo.getSystemVersion(),
                "appVersion" to startUpConfig?.versionName()
            )
        )
    }

    /** The pendant of the home page, for this app version. */
    fun getPendant() = quietly {
        val pendant = boardRepository.fetchPendant("android", startUpConfig?.versionName().orEmpty()).get()
        if (pendant != null) LiveEventBus.get<Any>("getPendantSuccess").post(pendant)
    }

    /** Checks that the user still has a role; a user left without one is sent to choose again. */
    fun checkDefaultRole() = quietly {
        loginService?.getDefaultRole(isCheckRole = true)
    }

    /** A debug build's account opens the debug settings over the main screen. */
    fun isGodModeAccount() = quietly {
        if (appRepository?.isDebugger() == true) LiveEventBus.get<Any>("openGodMode").post(true)
    }

    fun loginImInBackground() = quietly { nimRepository?.loginIMInBackground(true) }

    private fun quietly(block: suspend () -> Unit) = viewModelScope.launch {
        runCatching { block() }.onFailure { it.printStackTrace() }
    }

    companion object {
        private const val UNREAD_PAGE = 99
    }
}
