/*
 * Retrofit endpoints for account actions: reading the caller's IP, signing out, logging off,
 * switching to another account by phone, and querying or ending that switched god state.
 */
package app.account

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.setting.pojo.IpResult
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountApi {

    /**
     * An absolute URL makes Retrofit ignore the base URL for this call only.
     */
    @GET("https://httpbin.org/ip")
    suspend fun fetchIp(): IpResult

    //退出登录
    @GET("/pudge/webApi/saas/signOut")
    suspend fun signOut(): HttpResponse<Boolean>

    //退出登录
    @GET("pudge/profiles/webApi/personProfile/log_off")
    suspend fun logOff(): HttpResponse<Any>

    @GET("pudge/webApi/token/account/switch")
    suspend fun switchAccount(@Query("phone") phone: String):HttpResponse<Any>

    @GET("pudge/webApi/token/account/switch/end")
    suspend fun godEnd():HttpResponse<Any>

    @GET("pudge/webApi/token/account/god")
    suspend fun godStatus():HttpResponse<Boolean>
}
