/*
 * Exposes three suspending calls for uploading a position, fetching the position config and
 * updating the background-location auth status; each forwards its parameter map to the matching
 * service method and returns the result of get() on the response.
 */
package cn.obbenix.map.repository

import cn.obbenix.base.pojo.get
import app.ui.util2.createServiceByClass
import repository.BaseRepository

object PersonPositionRepository : BaseRepository() {
    /**
     * Built by createService on first access only; lazy keeps that instance for every later call.
     */
    val service: PersonPositionService by lazy { createService() }

    fun createService(): PersonPositionService {
        return createServiceByClass(PersonPositionService::class.java)
    }
    //上传位置
    suspend fun uploadPosition(params: Map<String, Any>) = service.uploadPosition(params).get()

    //获取配置
    suspend fun getConfig(params: Map<String, Any?>) = service.getConfig(params).get()

    //更新用户允许后台定位授权状态
    suspend fun updateAuthStatus(params: Map<String, Any>?) = service.updateAuthStatus(params).get()


}
