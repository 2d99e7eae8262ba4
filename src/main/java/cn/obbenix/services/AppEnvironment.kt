package cn.obbenix.services

import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseApp

/**
 * The questions the pages ask about the running app: which client, who is signed in, which
 * environment. Each answer comes from ClientContext and the registered services.
 */
object AppEnvironment {
    /** The build in use: dev features are on while ClientContext's dev switch is. */
    object appVersion {
        fun isDev(): Boolean = ClientContext.isDevEnabled
    }

    /** Server-driven checks: the identity check after sign-in is on. */
    object config {
        val isEnabled: Boolean = true
    }

    /** Features still behind the dev switch (team hiring permissions). */
    fun isEnabled(): Boolean = appVersion.isDev()

    fun isManager(): Boolean = ClientContext.isManagerClient

    fun isSupportedClient(): Boolean =
        ClientContext.isWorkerClient || ClientContext.isManagerClient || ClientContext.isKioskClient

    fun isLoggedIn(): Boolean = ClientContext.userManager?.isLogin == true

    /** Signed in without a role of the client (ClientContext's general user). */
    fun isGuest(): Boolean = ClientContext.isGeneralUser

    /** The user belongs to a trial tenant; no source says so, so never. */
    fun isExperienceTenant(): Boolean = false

    /** Production backend. */
    val isPRD: Boolean
        get() = RouteNavigator.getInstance().getService(AppRepositoryService::class.java)?.isPro() == true

    /** The manager client names the enterprise in the user's role. */
    val isShowEntName: Boolean
        get() = ClientContext.isManagerClient

    /** WeChat is installed, so sharing to it can work. */
    fun isWxSupported(): Boolean =
        runCatching { BaseApp.getContext().packageManager.getPackageInfo("com.tencent.mm", 0) }.isSuccess
}
