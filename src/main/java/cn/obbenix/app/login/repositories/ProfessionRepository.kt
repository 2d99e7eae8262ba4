package cn.obbenix.app.login.repositories

import app.ui.util2.createServiceByClass
import cn.obbenix.app.login.pojo.UnitWrapperBean
import cn.obbenix.base.pojo.HttpResponse
import repository.BaseRepository

/** A work type's server data for the pricing step. */
class ProfessionRepository : BaseRepository() {

    private val api: LoginApi by lazy { createServiceByClass(LoginApi::class.java) }

    /** The units [professionId] is priced in, by time and by piece. */
    suspend fun getPricingUnits(professionId: Long): HttpResponse<UnitWrapperBean> = api.getPricingUnits(professionId)
}
