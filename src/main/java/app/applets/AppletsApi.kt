/*
 * Retrofit endpoints for micro-app listings, app release items, the latest RN versions and router
 * mappings. Each suspend call returns its payload wrapped in HttpResponse, and each POST call
 * takes any object as its request body.
 */
package app.applets

import cn.obbenix.applets.pojo.Bench
import cn.obbenix.applets.pojo.MicoApp
import cn.obbenix.applets_services.pojo.RnApp
import cn.obbenix.applets_services.pojo.RnRouterMigrate
import cn.obbenix.base.pojo.HttpResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AppletsApi {

    @POST("yoke/webApi/app/microApp/item/listByTag")
    suspend fun listByTag(@Body any: Any): HttpResponse<List<MicoApp>>

    @POST("pudge/webApi/app/custom/getMicroAppItemReleaseByAppIdV3/")
    suspend fun getAppItemRelease(@Body any: Any): HttpResponse<Bench.App.AppItem>

    @POST("pudge/webApi/rn/getLastVersionByAppId")
    suspend fun getLastVersionByAppId(@Body any: Any): HttpResponse<List<RnApp>>

    /**
     * This is the only GET endpoint here, and it takes no body, so callers cannot pass a filter.
     */
    @GET("pudge/webApi/rn/routerMapping")
    suspend fun getRouterMapping(): HttpResponse<List<RnRouterMigrate>>
}
