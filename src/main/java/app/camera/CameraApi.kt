/*
 * Retrofit declarations for the camera feature's tracking, server time, shooting-template,
 * workspace and bank-card OCR endpoints. Each is a suspend call that returns a possibly null
 * HttpResponse wrapper.
 */
package app.camera

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.camerax.pojo.TemplateBean
import cn.obbenix.camerax.pojo.WorkspaceInfoBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CameraApi {

    /**
     * 添加埋点
     */
    @POST(value = "hephaestus/webApi/hephaestus/buryPoint/save")
    suspend fun saveBuryPoint(@Body params: Any): HttpResponse<String>?

    /**
     * 获取服务器时间
     */
    @GET(value = "hephaestus/webApi/hephaestus/system/getDateTime")
    suspend fun getDateTime(): HttpResponse<Long?>?

    /**
     * 获取拍摄模板
     */
    @GET(value = "hephaestus/webApi/hephaestus/camera/getTemplate")
    suspend fun getTemplate(
        @Query(value = "type") type: String?,
        @Query(value = "scene") scene: String?,
        @Query(value = "id") id: String?
    ): HttpResponse<List<TemplateBean>?>?

    @GET("hephaestus/webApi/hephaestus/workspaceInfo/getWorkspaceInfo")
    suspend fun getWorkspaceInfo(
            @Query(value = "lat") lat: Double,
            @Query(value = "lng") lng: Double
    ): HttpResponse<List<WorkspaceInfoBean>?>?

    @GET("customer-account/web/bankcard/ocr/identify/v2")
    suspend fun ocrBankCard(@Query("imageUrl")imageUrl:String): HttpResponse<Map<String,Any>>?

}
