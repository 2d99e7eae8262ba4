/*
 * Logs the signed-in app user into the NetEase IM SDK and logs them out again, using user and app
 * services that are looked up lazily through RouteNavigator. launchSyncAfterLogin starts
 * loginWithRetry on the app coroutine scope. loginWithRetry checks the app login state, reads the
 * IM account and token, and awaits loginNim. loginNim suspends until the SDK reports login success
 * and then data sync completion, posting LiveEventBus events at both stages. logoutNim notifies
 * LorbeFenModels on the main thread, removes the session observers, logs out of the SDK and clears
 * notifications.
 */
package cn.obbenix.nim.sdk.login

import android.app.NotificationManager
import android.content.Context
import app.nim.RequestCallbackWrapper
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.sdk.NimSessionManager
import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import logging.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import nim.NimUnknownException

object NimLoginManager {

    /**
     * Each service is looked up only on first access. A null result is cached as well, so a
     * service that is missing at that moment stays null for the life of this object.
     */
    private val userManagerLazy: Lazy<UserManagerService?> = lazy { lookupUserManager() }
    private fun lookupUserManager(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
    private val userRepositoryLazy: Lazy<UserRepositoryService?> = lazy { lookupUserRepository() }
    private fun lookupUserRepository(): UserRepositoryService? {
        return RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }
    private val appRepositoryLazy: Lazy<AppRepositoryService?> = lazy { lookupAppRepository() }
    private fun lookupAppRepository(): AppRepositoryService? {
        return RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    private val appRepository: AppRepositoryService?
        get() = appRepositoryLazy.value

    private val userManager: UserManagerService?
        get() = userManagerLazy.value

    private val userRepository: UserRepositoryService?
        get() = userRepositoryLazy.value

    /**
     * 云信登录
     *
     * 1. 登录成功后刷新会话记录和未读消息;
     * 2. 数据同步完成后, 再监听IM在线状态和其他端登录状态, 并通知远程协助模块
     */
    suspend fun loginNim(
        account: String,
        token: String,
    ): LoginInfo? {
        // Declared outside the coroutine so the catch block can unregister the sync observer when
        // the caller is cancelled before sync completes.
        var pendingSyncObserver: Observer<LoginSyncStatus>? = null
        return try { suspendCancellableCoroutine { cont ->
            val initSdkSuccess = NimSessionManager.getInstance().isInitialized
            // An uninitialized SDK fails the call at once with NimUnknownException, and login is
            // never attempted.
            if (!initSdkSuccess) {
                cont.resumeWithException(NimUnknownException())
                return@suspendCancellableCoroutine
            }
            val loginInfo = LoginInfo.LoginInfoBuilder
                .loginInfoDefault(account, token)
                .build()
            Logger.info("UPushManager logging in loginInfo=$loginInfo")
            NIMClient.getService(AuthService::class.java)
                .login(loginInfo)
                .setCallback(object : RequestCallbackWrapper<LoginInfo, LoginInfo>(cont) {
                    // Login success alone does not resume the coroutine. It resumes only on
                    // SYNC_COMPLETED, so a returned LoginInfo means both the login and the initial
                    // data sync have finished.
                    override fun onSuccess(result: LoginInfo?) {
                        Logger.info("UPushManager login success result=$result")
                        LiveEventBus.get<Any>("RefreshNImRecentContract").post("")
                        LiveEventBus.get<String>("RefreshMainUnread").post("")
                        NIMClient.getService(AuthServiceObserver::class.java)
                            .observeLoginSyncDataStatus(object : Observer<LoginSyncStatus> {
                                override fun onEvent(status: LoginSyncStatus?) {
                                    if (status == LoginSyncStatus.SYNC_COMPLETED) {
                                        LiveEventBus.get<String>("imSyncDataCompleted").post("")
                                        // The observer unregisters itself before resuming, so
                                        // later sync events cannot call cont.resume a second time,
                                        // which would throw.
                                        NIMClient.getService(AuthServiceObserver::class.java)
                                            .observeLoginSyncDataStatus(this, false)
                                        NimSessionManager.getInstance().observeOnlineStatus()
                                        NimSessionManager.getInstance().observeOtherClients()
                                        LorbeFenModels.onLoginSyncCompleted()
                                        cont.resume(result)
                                    }
                                }
                            }.also { pendingSyncObserver = it }, true)
                    }
                })
        } } catch (e: CancellationException) {
            pendingSyncObserver?.let {
                NIMClient.getService(AuthServiceObserver::class.java)
                    .observeLoginSyncDataStatus(it, false)
            }
            // Rethrown after cleanup so the caller still sees the cancellation.
            throw e
        }
    }

    /**
     * 执行 im 登录, 失败时最多重试3次
     */
    fun launchSyncAfterLogin(
        fromLogin: Boolean
    ): Boolean {
        // Returns without waiting for the login. If appRepository or its scope is null, nothing is
        // launched, but true is still returned.
        appRepository?.appCoroutineScope?.launch(context = Dispatchers.IO) {
            loginWithRetry(fromLogin)
        }
        return true
    }

    private suspend fun loginWithRetry(fromLogin: Boolean) {
        // Each run keeps its own counter, starting at 1.
        val retryCount = AtomicInteger(1)
        while (true) {
            val currentRetryCount = retryCount.get()
            // The counter starts at 1 and rises after each failure, so attempts run at counts 1 to
            // 4. Failed attempts wait 2, 3, 4 and then 5 seconds; after the fifth-second wait the
            // count is 5 and the loop ends.
            if (currentRetryCount < 1 || currentRetryCount >= 5) {
                break
            }
            var result: LoginInfo? = null
            try {
                // This exception is caught below and treated like a failed login, so a logged-out
                // user still goes through every delay.
                if (userManager?.isLogin() != true) {
                    throw IllegalStateException("user not login yet")
                }
                // On a call that is not from login, an IM session that is already available ends
                // the run without logging in again.
                if (!fromLogin && userManager?.isImAvailable() == true) {
                    return
                }
                userRepository?.userInfo(null)
                Logger.info("UPushManager login pre account=${userManager?.getImAccountBean()?.imAccount}")
                // A missing bean, account or token throws inside the try, so each case counts as a
                // failed attempt and is retried.
                val imAccountBean = userManager?.getImAccountBean()
                    ?: throw IllegalStateException("imAccountBean is null")
                val imAccount = imAccountBean.imAccount
                    ?: throw IllegalStateException("imAccount is null")
                val imToken = imAccountBean.token
                    ?: throw IllegalStateException("imToken is null")
                result = loginNim(
                    account = imAccount,
                    token = imToken
                )
            } catch (throwable: Exception) {
                Logger.warn("UPushManager login failed: ${throwable.message}")
            }
            if (result != null) {
                retryCount.set(1)
                return
            } else {
                // The delay is taken from the incremented count. For example, after the first
                // failure the count becomes 2, giving a 2000 ms wait.
                val delayMills = retryCount.incrementAndGet() * 1000L
                Logger.warn("UPushManager login retry delay=${delayMills}")
                delay(delayMills)
            }
        }
    }

    /**
     * 云信登出
     * 1. 主线程通知远程协助模块
     * 2. SDK退出登录
     * 3. 通知栏消息清除
     */
    fun logoutNim() {
        appRepository?.appCoroutineScope?.launch(context = Dispatchers.IO) {
            val initSdkSuccess = NimSessionManager.getInstance().isInitialized
            Logger.info("UPushManager logout initSdkSuccess=$initSdkSuccess")
            if (!initSdkSuccess) return@launch
            // withContext suspends until onLogout has run on the main thread, so it finishes
            // before the observers are removed and the SDK logs out.
            withContext(Dispatchers.Main) {
                LorbeFenModels.onLogout(true)
            }
            NimSessionManager.getInstance().logoutObservers()
            NIMClient.getService(AuthService::class.java)
                .logout()
            // Any failure to clear notifications is only logged, because the SDK logout has
            // already been issued.
            try {
                val notificationManager: NotificationManager? =
                    BaseApp.getInstance().getSystemService(
                        Context.NOTIFICATION_SERVICE
                    ) as? NotificationManager
                // cancelAll removes every notification this app has posted, not only the IM ones.
                notificationManager?.cancelAll()
            } catch (throwable: Exception) {
                Logger.warn("UPushManager logout cancelAll notifications failed: ${throwable.message}")
            }
        }
    }
}
