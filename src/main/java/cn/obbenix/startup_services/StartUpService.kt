package cn.obbenix.startup_services

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import http.KeyboardContract
import http.RetrofitFactory
import okhttp3.Interceptor

@Keep
interface StartUpService {

    fun startUp(application: Application)

    /**
     * Push loading happens unless the caller passes needLoadPush = false.
     */
    fun initSdk(application: Application, needLoadPush: Boolean = true)

    fun isAlreadyInitSdk(): Boolean

    /**
     * The result may be null, so callers need a fallback config.
     */
    fun generateHttpConfig(timeout: Long = 30): KeyboardContract.HttpConfig?

    /**
     * A Retrofit builder on generateHttpConfig()'s config, for a caller that changes it (a longer
     * timeout) before creating its service; null when there is no config.
     */
    fun requestBuilder(): RetrofitFactory.Builder? = generateHttpConfig()?.let { RetrofitFactory.Builder(it) }

    fun getSSEInterceptors(): List<Interceptor>

    /**
     * Accepts a null Context and may return null.
     */
    fun getProcessName(context: Context?): String?

    fun clearProcessCache()

}
