package http

import appconfig.ApiHost
import okhttp3.Interceptor
import kotlin.reflect.KClass

/**
 * Creates the app's Retrofit services from an [HttpConfig]. StartUpService.generateHttpConfig gives the
 * config; when none is given (no StartUpService registered) the default one is used: the server of
 * ApiHost.baseUrl, 30 seconds, no interceptors.
 */
object KeyboardContract {

    /** The server's base URL (ends with "/"), the time limit in seconds and the interceptors of each call. */
    class HttpConfig(
        val baseUrl: String = ApiHost.baseUrl,
        val timeout: Long = 30,
        val interceptors: List<Interceptor> = emptyList()
    )

    @JvmStatic
    fun <T : Any> create(config: HttpConfig?, clz: KClass<T>): T = createFromClass(config, clz.java)

    @JvmStatic
    fun <T : Any> createFromClass(config: HttpConfig?, clz: Class<T>): T =
        RetrofitFactory.create(RetrofitFactory.Builder(config ?: HttpConfig()), clz)
}
