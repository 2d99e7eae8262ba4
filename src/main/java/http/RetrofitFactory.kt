package http

import json.JsonHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit services. All clients share one connection pool; JSON goes through the app's Moshi.
 */
object RetrofitFactory {

    private val baseClient by lazy { OkHttpClient() }

    /** A service's settings, taken from [config]; [timeout] may be changed before [create]. */
    class Builder(config: KeyboardContract.HttpConfig) {
        private val baseUrl = config.baseUrl
        private val interceptors = config.interceptors
        private var timeout = config.timeout

        /** Time limit of connecting, reading and writing, in seconds. */
        fun timeout(seconds: Long): Builder = apply { timeout = seconds }

        fun build(): Retrofit {
            val client = baseClient.newBuilder().apply {
                connectTimeout(timeout, TimeUnit.SECONDS)
                readTimeout(timeout, TimeUnit.SECONDS)
                writeTimeout(timeout, TimeUnit.SECONDS)
                interceptors.forEach { addInterceptor(it) }
            }.build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(JsonHolder.moshi))
                .build()
        }
    }

    /** [clz]'s service from [builder], or from the default config when it is null. */
    @JvmStatic
    fun <T> create(builder: Builder?, clz: Class<T>): T =
        (builder ?: Builder(KeyboardContract.HttpConfig())).build().create(clz)
}
