/*
 * Forwards request objects to the LorbeFenApi suspend calls and builds a phone-only map body for
 * the user query.
 */
package app.lorbefen

import app.ui.util2.createServiceByClass
import cn.obbenix.nim.api.pojo.LorbeFenEndRequest
import cn.obbenix.nim.api.pojo.LorbeFenInitiateRequest

class LorbeFenRepository {

    /**
     * The service is created on first access, then reused.
     */
    private val apiLazy = lazy { createServiceByClass(LorbeFenApi::class.java) }
    private val api: LorbeFenApi get() = apiLazy.value

    suspend fun initiateAssist(params: LorbeFenInitiateRequest) = api.initiate(params)

    suspend fun endAssist(params: LorbeFenEndRequest) = api.end(params)

    // 根据手机号查询用户信息
    suspend fun queryUser(phone: String) = api.queryUser(mapOf("phone" to phone))

}
