/*
 * Builds request bodies for AppletsApi and forwards them, returning each HttpResponse unchanged.
 * The API service is created once, on first use, through createServiceByClass. Every method is a
 * suspend call and must run inside a coroutine.
 */
package app.applets

import cn.obbenix.applets.pojo.Bench
import cn.obbenix.applets.pojo.MicoApp
import cn.obbenix.applets_services.pojo.RnApp
import cn.obbenix.applets_services.pojo.RnRouterMigrate
import cn.obbenix.base.pojo.HttpResponse
import app.ui.util2.createServiceByClass
import repository.BaseRepository

class AppletsRepository : BaseRepository() {

    /**
     * lazy waits until the first request to create the service, then reuses that same instance.
     */
    private val api by lazy {
        createApi()
    }

    private fun createApi(): AppletsApi {
        return createServiceByClass(AppletsApi::class.java)
    }

    suspend fun getAppItem(appId: String, type: String?): HttpResponse<Bench.App.AppItem> {
        // type goes into the map even when it is null, while the tag value is fixed.
        val body = mapOf("tag" to "tag2", "appId" to appId, "type" to type)
        return api.getAppItemRelease(body)
    }

    suspend fun getTagApps(): HttpResponse<List<MicoApp>> {
        return api.listByTag(mapOf("tag" to "tag2"))
    }

    /**
     * Callers that leave out type ask for the ANDROID builds.
     */
    suspend fun getRnApps(appId: String, type: String = "ANDROID"): HttpResponse<List<RnApp>> {
        val body = mapOf("appId" to appId, "type" to type)
        return api.getLastVersionByAppId(body)
    }

    suspend fun getRouterMigrations(): HttpResponse<List<RnRouterMigrate>> {
        return api.getRouterMapping()
    }
}
