/*
 * Wraps a lazily created HTTP API to read and update user, QR code, permission, help-center and
 * settings data, mostly passing each response straight back. Several calls pick a worker or
 * company endpoint through ClientContext.isWorkerClient(). loadUser and fetchUser first refresh
 * permission feature codes through delaySyncFeatureCodes. They then fetch the user and store it in
 * UserSessionManager only when no id is given. loadUserByParams always stores a fetched user after
 * sending params. Exceptions inside the feature-code flows are caught and ignored, so a failed
 * load sets no new codes in PermissionManager.
 */
package cn.obbenix.user.repositories

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user.pojo.CardPackData
import cn.obbenix.user.pojo.LorbeFenEntranceInfo
import cn.obbenix.user.pojo.manager.PermissionManager
import cn.obbenix.user.pojo.manager.UserSessionManager
import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import cn.obbenix.user_services.pojo.HandSignature
import cn.obbenix.user_services.pojo.MergeAccountHasLoginInfo
import cn.obbenix.user_services.pojo.ProjectBean
import cn.obbenix.user_services.pojo.QRInfo
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.pojo.UserBasicInfo
import cn.obbenix.user_services.pojo.UserHelpConfig
import cn.obbenix.user_services.pojo.WordQR
import cn.obbenix.user_services.services.ProjectManagerService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import model.CreditAndHideInfo
import app.ui.util2.createServiceByClass
import repository.BaseRepository

class UserRepository : BaseRepository() {

    /**
     * Built on first use, so constructing the repository creates no API service.
     */
    private val api: UserApi by lazy {
        createUserApi()
    }

    /**
     * Resolved once through RouteNavigator and may be null, in which case delaySyncFeatureCodes
     * sends null workspace and ou ids.
     */
    private val projectService: ProjectManagerService? by lazy {
        loadProjectManagerService()
    }

    suspend fun fetchHandSignature(
        params: Any
    ): HttpResponse<Any> = api.handSignature(params)

    suspend fun loadUserByParams(
        params: Any
    ): HttpResponse<User> {
        // The result is discarded, and an exception here propagates and skips the user fetch
        // below.
        api.inputWorkerInfo(params)
        val response = api.getUserInfo()
        val user = response.get()
        if (user != null) {
            UserSessionManager.instance.user = user
        }
        return response
    }

    suspend fun listDeliverManagers(params: Any): HttpResponse<List<DeliverManagerPersonData>> =
        api.listDeliverProjectManagers(params)

    suspend fun getUnreadCount(): HttpResponse<Int> = api.getFaceImgChangeStatus()

    private fun loadProjectManagerService(): ProjectManagerService? {
        return RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    private fun createUserApi(): UserApi = createServiceByClass(UserApi::class.java)

    suspend fun fetchEntranceFlags(): HttpResponse<Any> {
        // Both branches send an empty map body and differ only in which evaluate-count endpoint
        // they clear.
        return if (ClientContext.isWorkerClient()) {
            api.clearUnreadEvaluateCount(mapOf<String, Any>())
        } else {
            api.clearCmpUnreadEvaluateCount(mapOf<String, Any>())
        }
    }

    /**
     * 当前用户信息
     *
     * [id] 注意：特殊场景使用，该接口 id 有值即不回写到 SessionManager
     */
    suspend fun loadUser(id: Long? = null, identity: String? = null): HttpResponse<User> {

        // Runs before the user request, and unlike in fetchUser an exception here is not caught
        // and reaches the caller.
        delaySyncFeatureCodes()

        val response = api.getUserInfo(id, identity)
        // 这里用于单纯的查看其它用户信息
        if (id != null) {
            return response
        }
        response.get()?.let { user -> UserSessionManager.instance.user = user }

        return response
    }

    /**
     * 企业用户信息
     *
     * [id] 注意：特殊场景使用，该接口 id 有值即不回写到 SessionManager
     */
    suspend fun fetchUser(id: Long? = null): HttpResponse<User> {

        // Errors from the permission sync are printed and ignored so the user request still runs.
        try {
            delaySyncFeatureCodes()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val response = api.getEntUserInfo(entUserId = id)
        // 这里用于单纯的查看其它用户信息
        if (id != null) {
            return response
        }
        response.get()?.let { user -> UserSessionManager.instance.user = user }

        return response
    }

    /**
     * 延迟同步项目功能码
     */
    suspend fun delaySyncFeatureCodes() {
        // Every loadUser and fetchUser call waits at least these 200 ms before its own request.
        delay(200L)
        // A null project service or null ids are passed through as they are, and a null payload
        // calls setFeatureCodes with null.
        httpResponseFlow {
            val workspaceId = projectService?.workspaceId
            val ouId = projectService?.ouId
            api.listPermissionAppsByOu(workspaceId, ouId)
        }.catch { }.collect { featureCodes ->
            PermissionManager.instance.setFeatureCodes(featureCodes?.featureCodes)
        }
    }

    suspend fun listProjects(): HttpResponse<List<ProjectBean>> = api.listProjectTeams()

    suspend fun getLorbeFenEntrance(): HttpResponse<LorbeFenEntranceInfo> =
        api.checkLorbeFenEntrance()

    suspend fun listQrInfos(body: Any): HttpResponse<List<QRInfo>> = api.listQrCodes(body)

    suspend fun deleteUserToken(body: Any?): HttpResponse<String> = api.deleteQrCode(body)

    suspend fun getQrInfo(qrcodeId: Long?): HttpResponse<QRInfo> =
        api.decodeQrCode(qrcodeId = qrcodeId)

    suspend fun queryParams(
        params: Any
    ): HttpResponse<Any> = api.saveUserSettings(params)

    suspend fun submitParams(
        params: Any
    ): HttpResponse<Any> = api.saveCmpUserSettings(params)

    suspend fun getHelpConfigMap(): HttpResponse<UserHelpConfig> = api.getCmpHelpCenterSite(mapOf<String, Any>())

    suspend fun getUserHelpConfig(): HttpResponse<UserHelpConfig> = api.getHelpCenterSite()

    suspend fun postParams(
        params: Map<String, Any>
    ): HttpResponse<Any> = api.changeFaceImg(params)

    suspend fun mergeAccountByIdCard(idCardNo: String, imageUrl: String): HttpResponse<MergeAccountHasLoginInfo> =
        api.mergeAccount(mapOf("idCard" to idCardNo, "imgUrl" to imageUrl))

    /**
     * The terminal value is the same fixed constant for every verification request.
     */
    suspend fun verifyLoginCode(
        idCardNo: String, phoneNo: String, codeNo: String
    ): HttpResponse<Any> = api.updateMergeAccount(
        mapOf(
            "idCard" to idCardNo,
            "phone" to phoneNo,
            "code" to codeNo,
            "terminal" to "NT_CM_APP_GENERAL"
        )
    )

    /**
     * The worker base-info call serves worker clients and the manager call serves all others, both
     * returning the same CardPackData type.
     */
    suspend fun getCardPack(): HttpResponse<CardPackData> {
        return if (ClientContext.isWorkerClient()) {
            api.getWorkerBaseInfo()
        } else {
            api.getManagerBaseInfo()
        }
    }

    /**
     * Same flow pattern as delaySyncFeatureCodes, but with no delay, scoped only by the given
     * workspace and stored through setProFeatureCodes.
     */
    suspend fun loadFeatureCodes(workspaceId: Long) {
        httpResponseFlow { api.listPermissionApps(workspaceId) }
            .catch { }
            .collect { PermissionManager.instance.setProFeatureCodes(it?.featureCodes) }
    }

    /**
     * targetId may be null, and the map then carries a null value under that key.
     */
    suspend fun updateCollect(collect: Boolean, targetId: Long?, targetType: String): HttpResponse<Boolean> =
        api.updateCollect(mapOf("collect" to collect, "targetId" to targetId, "targetType" to targetType))

    suspend fun getSignature(): HttpResponse<HandSignature> = api.getSignature()

    suspend fun getBrowseCount() = api.getBrowseCount()

    suspend fun fetchFlags(): HttpResponse<CreditAndHideInfo> = api.getCreditAndHide()

    suspend fun decodeQrCode(
        encode: String
    ) = api.encodeDecrypt(encode)

    suspend fun getUserBasicInfo(idCard: String, type: Int?): HttpResponse<UserBasicInfo> {
        // Only type 0 uses getAxzoUserBasicInfoByIdCard, while any other value, null included,
        // falls through to getUserInfoByIdCard.
        return if (type == 0) {
            api.getAxzoUserBasicInfoByIdCard(idCard = idCard)
        } else {
            api.getUserInfoByIdCard(idCard = idCard)
        }
    }

    suspend fun getWordQr(type: Int, teamId: Long?): HttpResponse<WordQR> = api.getWordQr(type, teamId)

    suspend fun fetchStringMap(
        body: Any?
    ): HttpResponse<Map<String, String>> = api.getQrCode(body)

    /**
     * Returns 0 both when the response carries no count and when the request throws, so a failure
     * cannot be told apart from a count of zero.
     */
    suspend fun fetchStatusCount(): Int {
        return try {
            if (ClientContext.isWorkerClient()) {
                api.getUnreadEvaluateCount(mapOf<String, Any>()).get() ?: 0
            } else {
                api.getCmpUnreadEvaluateCount(mapOf<String, Any>()).get() ?: 0
            }
        } catch (e: Exception) {
            0
        }
    }

}
