package splash

import cn.obbenix.splash_services.SplashServiceProvider

object SplashServiceProviderFactory {
    private val service = object : SplashServiceProvider {}

    @JvmStatic
    fun create(): SplashServiceProvider = service
}
