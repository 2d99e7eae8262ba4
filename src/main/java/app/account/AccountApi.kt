package app.account

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.setting.pojo.IpResult
import vs.f_2
import vs.t_2

interface AccountApi {

    /**
     * Full external URL, unlike the relative paths used by the other endpoints.
     */
    @f_2("https://httpbin.org/ip")
    suspend fun fetchIp(): IpResult

    //退出登录
    @f_2("/pudge/webApi/saas/signOut")
    suspend fun signOut(): HttpResponse<Boolean>

    //退出登录
    @f_2("pudge/profiles/webApi/personProfile/log_off")
    suspend fun logOff(): HttpResponse<Any>

    /**
     * The phone value is passed under the name "phone".
     */
    @f_2("pudge/webApi/token/account/switch")
    suspend fun switchAccount(@t_2("phone") phone: String):HttpResponse<Any>

    @f_2("pudge/webApi/token/account/switch/end")
    suspend fun godEnd():HttpResponse<Any>

    @f_2("pudge/webApi/token/account/god")
    suspend fun godStatus():HttpResponse<Boolean>
}
