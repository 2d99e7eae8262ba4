/*
 * Builds the OkHttpClient used by React Native's network module. It gives the builder a
 * ReactCookieJarContainer for cookies and the HttpLogInterceptor from getInstance. It then hands
 * the builder to NBSOkHttp3Instrumentation.builderInit, whose return value is the client.
 */
package app.network

import app.http.HttpLogInterceptor
import com.facebook.react.modules.network.OkHttpClientFactory
import com.facebook.react.modules.network.ReactCookieJarContainer
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import okhttp3.OkHttpClient

@NBSInstrumented
class AppOkHttpClientFactory: OkHttpClientFactory {

    override fun createNewNetworkModuleClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val cookieJarContainer = ReactCookieJarContainer()
        builder.cookieJar(cookieJarContainer)
        builder.addInterceptor(HttpLogInterceptor.getInstance())
        return NBSOkHttp3Instrumentation.builderInit(builder)
    }
}
