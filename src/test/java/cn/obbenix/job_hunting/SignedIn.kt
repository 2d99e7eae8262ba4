package cn.obbenix.job_hunting

import android.app.Application
import android.content.Context
import appconfig.ApiHost
import cn.obbenix.startup_services.StartUpService
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import http.KeyboardContract
import stubs.server.Backend

/**
 * Test helper: signs a user in against the backend replacement. The app's own StartUpService (which adds the login
 * header to every request) is not in the build yet, so the tests hand TheRouter a StartUpService whose HTTP config
 * sends the signed-in user's token, as the app's HeaderInterceptor would.
 */
object SignedIn {
    @Volatile
    private var token: String? = null
    private var installed = false

    /** Registers the phone (first time) and signs it in; later requests carry its token. */
    @JvmStatic
    fun `as`(phone: String): Backend.Accounts.User {
        val backend = Backend.shared()
        val user = backend.accounts.register(phone, "APP")
        token = backend.accounts.login(user)
        install()
        return user
    }

    /** Later requests carry no token. */
    @JvmStatic
    fun signOut() {
        token = null
    }

    @Synchronized
    private fun install() {
        if (installed) return
        installed = true
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == StartUpService::class.java) Service as T else null

            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
    }

    private object Service : StartUpService {
        override fun startUp(application: Application) {}
        override fun initSdk(application: Application, needLoadPush: Boolean) {}
        override fun isAlreadyInitSdk(): Boolean = true
        override fun generateHttpConfig(timeout: Long): KeyboardContract.HttpConfig =
            KeyboardContract.HttpConfig(ApiHost.baseUrl, timeout, listOf(okhttp3.Interceptor { chain ->
                val request = chain.request()
                val current = token
                chain.proceed(
                    if (current == null) request
                    else request.newBuilder().header("Authorization", "Bearer $current").build()
                )
            }))

        override fun getSSEInterceptors(): List<okhttp3.Interceptor> = emptyList()
        override fun getProcessName(context: Context?): String? = null
        override fun clearProcessCache() {}
    }
}
