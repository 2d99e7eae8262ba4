package app.lorbefen

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.api.pojo.LorbeFenInitiateInfo
import cn.obbenix.nim.api.pojo.LorbeFenUserInfo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 投屏接口
 */
interface LorbeFenApi {

    /**
     * 投屏申请
     */
    @POST("/pdm/webApi/screenShare/initiate")
    suspend fun initiate(@Body params: Any): HttpResponse<LorbeFenInitiateInfo>

    /**
     * 结束投屏
     */
    @POST("/pdm/webApi/screenShare/end")
    suspend fun end(@Body params: Any): HttpResponse<Any>

    /**
     * 获取用户信息
     */
    @POST("/pdm/webApi/screenShare/queryUser")
    suspend fun queryUser(@Body params: Any): HttpResponse<LorbeFenUserInfo>
}
