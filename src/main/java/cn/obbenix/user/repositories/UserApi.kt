/*
 * Declares the Retrofit endpoints that user screens call through a generated proxy, as suspend
 * functions that each return an HttpResponse wrapper around the decoded payload. Requests carry
 * data in three ways: loosely typed @Body objects handed to the configured converter, @Query
 * parameters, and @Header values such as the workspace and ou ids used for permission codes.
 * Several calls come in cm and cmp pairs that differ only in the path segment, and
 * getHelpCenterSite and getCmpHelpCenterSite also differ in method and body.
 */
package cn.obbenix.user.repositories

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.user.pojo.CardPackData
import cn.obbenix.user.pojo.LorbeFenEntranceInfo
import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import cn.obbenix.user_services.pojo.FeatureCodesData
import cn.obbenix.user_services.pojo.HandSignature
import cn.obbenix.user_services.pojo.MergeAccountHasLoginInfo
import cn.obbenix.user_services.pojo.ProjectBean
import cn.obbenix.user_services.pojo.QRInfo
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.pojo.UserBasicInfo
import cn.obbenix.user_services.pojo.UserHelpConfig
import cn.obbenix.user_services.pojo.WordQR
import model.CreditAndHideInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserApi {

    /**
     * 获取分公司分管项目项目经理列表
     */
    @POST("operation-gateway/webApi/deliver/deliverProjectManager/page")
    suspend fun listDeliverProjectManagers(
        @Body params: Any,
    ): HttpResponse<List<DeliverManagerPersonData>>

    /**
     * 获取cm中大工的帮助中心的配置内容
     */
    @GET("yoke/webApi/cm/helpCenter/site/getSite")
    suspend fun getHelpCenterSite(): HttpResponse<UserHelpConfig>

    /**
     * 获取cmp中大工的帮助中心的配置内容
     */
    @POST("yoke/webApi/cmp/helpCenter/site/getSite")
    suspend fun getCmpHelpCenterSite(@Body params: Any): HttpResponse<UserHelpConfig>

    /**
     * 删除二维码
     */
    @POST("/pluto/webApi/v1/qrcode/deleteQrCode")
    suspend fun deleteQrCode(@Body params: Any?): HttpResponse<String>

    /**
     * 获取二维码列表
     */
    @POST("/pluto/webApi/v1/qrcode/qrCodeList")
    suspend fun listQrCodes(@Body params: Any): HttpResponse<List<QRInfo>>

    /**
     * 保存用户设置配置
     */
    @POST("yoke/webApi/cmp/userSettings/api/userSettings/saveOrUpdate")
    suspend fun saveCmpUserSettings(@Body params: Any): HttpResponse<Any>

    /**
     * 获取企业用户信息
     */
    @GET("pudge/webApi/entUser/infoById")
    suspend fun getEntUserInfo(@Query("entUserId") entUserId: Long?): HttpResponse<User>

    /**
     * 获取信用信息
     */
    @GET("credit/webApi/app/getCreditAndHide")
    suspend fun getCreditAndHide(): HttpResponse<CreditAndHideInfo>

    /**
     * 获取邀请码信息
     */
    @GET("yoke/webApi/labour/encode/decrypt")
    suspend fun encodeDecrypt(
        @Query("encode") encode: String
    ): HttpResponse<String?>

    /**
     * 解析二维码
     */
    @GET("pluto/webApi/v1/qrcode/decodeQrCode")
    suspend fun decodeQrCode(
        @Query("qrcodeId") qrcodeId: Long?,
        @Query("isEdit") isEdit: Int = 1,
        @Query("manage") manage: Boolean = true,
    ): HttpResponse<QRInfo>

    /**
     * 工人端建造档案基础信息接口
     */
    @GET("meepo/webApi/app/worker/base/info")
    suspend fun getWorkerBaseInfo(): HttpResponse<CardPackData>

    /**
     * 获取手写签名信息
     */
    @GET("pudge/webApi/axzoUser/handSignature/mine")
    suspend fun getSignature(): HttpResponse<HandSignature>

    /**
     * 获取评价维度未读条数
     */
    @POST("digital-gateway/webApi/cm/evaluate/unread/count/get")
    suspend fun getUnreadEvaluateCount(@Body params: Any): HttpResponse<Int>

    /**
     * 提交手写签名
     */
    @POST("pudge/webApi/axzoUser/identityFileKey")
    suspend fun handSignature(@Body params: Any): HttpResponse<Any>

    /**
     * 获取评价维度未读条数
     */
    @POST("digital-gateway/webApi/cmp/evaluate/unread/count/get")
    suspend fun getCmpUnreadEvaluateCount(@Body params: Any): HttpResponse<Int>

    /**
     * 输入用户信息
     */
    @PUT("pudge/profiles/webApi/worker/workerInfo")
    suspend fun inputWorkerInfo(@Body params: Any): HttpResponse<Any>

    /**
     * 获取权限码列表
     */
    @POST("/yoke/webApi/cmp/permission/app/list")
    suspend fun listPermissionApps(
        @Header("workspaceId") workspaceId: Long?
    ): HttpResponse<FeatureCodesData>

    /**
     * 获取二维码配码
     */
    @POST("/pluto/webApi/v1/qrcode/getQrCode")
    suspend fun getQrCode(@Body params: Any?): HttpResponse<Map<String, String>>

    /**
     * 保存用户设置配置
     */
    @POST("yoke/webApi/cm/userSettings/api/userSettings/saveOrUpdate")
    suspend fun saveUserSettings(@Body params: Any): HttpResponse<Any>

    /**
     * 换脸权限校验
     */
    @GET("pudge/webApi/axzoUser/check/changeFaceImgStatus")
    suspend fun getFaceImgChangeStatus(): HttpResponse<Int>

    /**
     * The leading slash makes this path absolute from the host root, and the call takes no
     * parameters, so the caller's session or headers must decide which teams come back.
     */
    @GET("/yoke/webApi/project_team/v2/project_team_list")
    suspend fun listProjectTeams(): HttpResponse<List<ProjectBean>>

    /**
     * 评价维度清空未读数
     */
    @POST("digital-gateway/webApi/cm/evaluate/unread/count/clear")
    suspend fun clearUnreadEvaluateCount(@Body params: Any): HttpResponse<Any>

    /**
     * 根据身份证号获取人员信息
     */
    @GET("/pudge/webApi/userInfo/idCard")
    suspend fun getUserInfoByIdCard(@Query("idCard") idCard: String): HttpResponse<UserBasicInfo>

    /**
     * 账号安全中心-更新合并的账号
     */
    @POST("pudge/webApi/axzoUser/account/merge/update/account")
    suspend fun updateMergeAccount(@Body params: Any): HttpResponse<Any>

    /**
     * 获取远程协助(屏幕共享)入口资格
     */
    @GET("/pdm/webApi/screenShare/checkEntrance")
    suspend fun checkLorbeFenEntrance(): HttpResponse<LorbeFenEntranceInfo>

    /**
     * 获取权限码列表
     */
    @POST("/yoke/webApi/cmp/permission/app/list")
    suspend fun listPermissionAppsByOu(
        @Header("workspaceId") workspaceId: Long?,
        @Header("ouId") ouId: Long?,
    ): HttpResponse<FeatureCodesData>

    /**
     * 换脸
     */
    @POST("pudge/webApi/axzoUser/changeFaceImg")
    suspend fun changeFaceImg(@Body params: Any): HttpResponse<Any>

    /**
     * 根据身份证号获取用户基础信息
     */
    @GET("pudge/webApi/axzoUser/v1/get/idCard")
    suspend fun getAxzoUserBasicInfoByIdCard(@Query("idCard") idCard: String): HttpResponse<UserBasicInfo>

    /**
     * 获取分享的二维码
     */
    @GET("pudge/webApi/cm/qr/qrcode")
    suspend fun getWordQr(
        @Query("type") type: Int,
        @Query("teamId") teamId: Long?
    ): HttpResponse<WordQR>

    /**
     * 管理端建造档案基础信息接口
     */
    @GET("meepo/webApi/app/manager/base/info")
    suspend fun getManagerBaseInfo(): HttpResponse<CardPackData>

    /**
     * 账号安全中心-合并账号
     */
    @POST("pudge/webApi/axzoUser/v1/merge/account")
    suspend fun mergeAccount(@Body params: Any): HttpResponse<MergeAccountHasLoginInfo>

    /**
     * 评价维度清空未读数
     */
    @POST("digital-gateway/webApi/cmp/evaluate/unread/count/clear")
    suspend fun clearCmpUnreadEvaluateCount(@Body params: Any): HttpResponse<Any>

    /**
     * Both parameters default to null, and Retrofit omits null query values: calling getUserInfo()
     * sends no query string, getUserInfo(id = 5) sends only id=5, and passing both sends id and
     * identity together.
     */
    @GET("yoke/webApi/v1/worker/infoById")
    suspend fun getUserInfo(
        @Query("id") id: Long? = null,
        @Query("identity") identity: String? = null,
    ): HttpResponse<User>

    /**
     * 收藏 / 取消收藏 (collect, targetId, targetType)
     */
    @POST("yoke/webApi/cm/collect/update")
    suspend fun updateCollect(@Body params: Any): HttpResponse<Boolean>

    /** 找活/招工记录数 (myRecruitCount, followCount, connectCount, collectCount, browseCount, bargainCount) */
    @GET("recruit/webApi/record/count")
    suspend fun getBrowseCount(): HttpResponse<cn.obbenix.user_services.pojo.BrowseRecordCountBean>

    /** 找活/招工记录列表: type 2 浏览过, 3 联系过, 4 收藏的 (其余同号), 无 type 为全部; jobId / jobRequireId 限定一个招工 */
    @GET("recruit/webApi/record/page")
    suspend fun getRecordPage(
        @Query("type") type: Int?,
        @Query("page") page: Int,
        @Query("jobId") jobId: Long? = null,
        @Query("jobRequireId") jobRequireId: String? = null
    ): HttpResponse<cn.obbenix.user_services.pojo.ResponsePageBean<cn.obbenix.user_services.pojo.BrowseRecordBean>>
}
