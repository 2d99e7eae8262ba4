package cn.obbenix.nim.sdk

import android.content.Context
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.OnlineClient
import logging.Logger

/**
 * The IM SDK's session in this app: configured in every process (preInit), started in the main
 * one (initSdk); after a login's data sync it follows the account's online status and its other
 * devices, until logout drops those observers.
 */
class NimSessionManager private constructor() {

    @Volatile
    private var initialized = false

    /** The IM account's online status, as last reported. */
    @Volatile
    var onlineStatus: StatusCode = StatusCode.UNLOGIN
        private set

    /** The account's other logged-in devices, as last reported. */
    @Volatile
    var otherClients: List<OnlineClient> = emptyList()
        private set

    private val onlineStatusObserver = Observer<StatusCode> { status ->
        Logger.info("UPushManager online status=$status")
        onlineStatus = status ?: StatusCode.INVALID
    }

    private val otherClientsObserver = Observer<List<OnlineClient>> { clients ->
        otherClients = clients.orEmpty()
    }

    fun preInit(context: Context) {
        NIMClient.config(context, null)
    }

    fun initSdk(context: Context) {
        NIMClient.config(context, null)
        NIMClient.initSDK()
        initialized = true
    }

    val isInitialized: Boolean get() = initialized

    fun observeOnlineStatus() {
        onlineStatus = NIMClient.getStatus()
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, true)
    }

    fun observeOtherClients() {
        NIMClient.getService(AuthServiceObserver::class.java).observeOtherClients(otherClientsObserver, true)
    }

    fun logoutObservers() {
        val observer = NIMClient.getService(AuthServiceObserver::class.java)
        observer.observeOnlineStatus(onlineStatusObserver, false)
        observer.observeOtherClients(otherClientsObserver, false)
        onlineStatus = StatusCode.UNLOGIN
        otherClients = emptyList()
    }

    companion object {
        private val INSTANCE by lazy { NimSessionManager() }

        @JvmStatic
        fun getInstance(): NimSessionManager = INSTANCE
    }
}
