/*
 * Declares the position endpoints the repository calls: each is a suspending POST that sends its
 * argument as the JSON-free-form request body and returns the reply wrapped in HttpResponse.
 */
package cn.obbenix.map.repository

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.map_services.pojo.LBASConfigData
import cn.obbenix.map_services.pojo.UploadResult
import retrofit2.http.Body
import retrofit2.http.POST

interface PersonPositionService {

    @POST("yoke/webApi/app/personPosition/upload/v2")
    suspend fun uploadPosition(@Body body: Any): HttpResponse<UploadResult>

    @POST("yoke/webApi/app/personPosition/getConfig")
    suspend fun getConfig(@Body body: Any): HttpResponse<LBASConfigData>

    @POST("yoke/webApi/app/personPosition/updatePersonLbsAuthStatus")
    suspend fun updateAuthStatus(@Body body: Any?): HttpResponse<Any>
    
}
