/*
 * Maps the API host of the app's repository service to the H5 base URL of the matching
 * environment. The service is fetched from RouteNavigator once, on first use, and lazy caches it,
 * including a null result. Both getters read apiHost on every call and test substrings in the
 * fixed order dev, test, pre.
 */
package app.util3

import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.services.RouteNavigator

/**
 * 根据 apiHost 所在环境提供 H5 url
 */
object H5UrlProvider {

    private val repositoryService: AppRepositoryService? by lazy {
        loadRepositoryService()
    }

    private fun loadRepositoryService(): AppRepositoryService? {
        return RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    private fun getRepositoryServiceInstance(): AppRepositoryService? {
        return repositoryService
    }

    fun getActivityH5BaseUrl(): String {
        return when {
            // Order decides ties, so a host containing both "pre" and "test" maps to test. A null
            // service, a null apiHost or no match gives the production URL.
            getRepositoryServiceInstance()?.apiHost?.contains("dev") == true -> {
                "https://dev-activity-h5.builder.example"
            }
            getRepositoryServiceInstance()?.apiHost?.contains("test") == true -> {
                "https://test-activity-h5.builder.example"
            }
            getRepositoryServiceInstance()?.apiHost?.contains("pre") == true -> {
                "https://pre-activity-h5.builder.example"
            }
            else -> {
                "https://activity-h5.builder.example"
            }
        }

    }

    /**
     * Uses the same matching rules as getActivityH5BaseUrl, but every result ends in "/#".
     */
    val labourH5BaseUrl: String
        get() = when {
            getRepositoryServiceInstance()?.apiHost?.contains("dev") == true -> {
                "https://dev-labour-h5.builder.example/#"
            }
            getRepositoryServiceInstance()?.apiHost?.contains("test") == true -> {
                "https://test-labour-h5.builder.example/#"
            }
            getRepositoryServiceInstance()?.apiHost?.contains("pre") == true -> {
                "https://pre-labour-h5.builder.example/#"
            }
            else -> {
                "https://labour-h5.builder.example/#"
            }
        }
}
