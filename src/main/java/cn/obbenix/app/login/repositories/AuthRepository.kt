/*
 * Wraps the login API calls used during sign-in, identity checks and category lookups, each
 * returning the server's HttpResponse. Most methods pass their arguments straight to one LoginApi
 * call. Others first build a parameter map, adding optional keys only when a value is present.
 * Login is the one multi-step path: loginRequest posts the credentials and stores the returned
 * access token with UserManagerService. It then calls fetchAccount, which loads the account and
 * also stores it in that service as a JSON string.
 */
package cn.obbenix.app.login.repositories

import cn.obbenix.app.login.pojo.Account
import cn.obbenix.app.login.pojo.AuthInfo
import cn.obbenix.app.login.pojo.AuthLogInfo
import cn.obbenix.app.login.pojo.CheckCreateOrg
import cn.obbenix.app.login.pojo.DefaultRoleBean
import cn.obbenix.app.login.pojo.IdentityV2
import cn.obbenix.app.login.pojo.MainWorkType
import cn.obbenix.app.login.pojo.ProductVersionConfig
import cn.obbenix.app.login.pojo.RecommendWorkType
import cn.obbenix.app.login.pojo.RegionWrapper
import cn.obbenix.app.login.pojo.SkillWrapper
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.pojo.TeamCategoryType
import cn.obbenix.app.login.pojo.WorkTypeWrapper
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.google.gson.Gson
import app.util3.DeviceInfo
import app.ext.showAppToast
import app.ext.putAllNonNull
import app.ui.util2.createServiceByClass
import repository.BaseRepository

class AuthRepository : BaseRepository() {

    companion object {
        private fun createApi(): LoginApi = createServiceByClass(LoginApi::class.java)
    }

    /**
     * The API service is created on the first getApi call and then reused by every method of this
     * repository instance.
     */
    private val api: Lazy<LoginApi> = lazy { createApi() }

    fun getApi(): LoginApi = api.value

    /**
     * 上传登录相关埋点
     */
    suspend fun uploadAuthLog(authLogInfo: AuthLogInfo): HttpResponse<Any> {
        return getApi().postRealLog(authLogInfo)
    }

    /**
     * 查询默认角色
     */
    suspend fun queryDefaultRole(params: Map<String, Any>): HttpResponse<DefaultRoleBean> {
        return getApi().switchSelectedCooperation(params)
    }

    suspend fun fetchSkills(): HttpResponse<List<SkillWrapper>> {
        return getApi().listProfessionsWithSkillType()
    }

    /**
     * 获取用户信息
     */
    suspend fun fetchAccount(): HttpResponse<Account> {

        // Only the account response is returned; the stored copy below is a side effect that
        // callers of this method get as well.
        val rep = getApi().getAccount()
        val account = rep.get<Account>()

        // The safe call skips the update when no UserManagerService is registered, and the
        // response is still returned.
        RouteNavigator.getInstance()
            .getService(UserManagerService::class.java)
            ?.updateAccount(Gson().toJson(account))

        return rep
    }

    /**
     * 提交身份证照片
     *
     * @param front 身份证正面
     * @param back 身份证反面
     */
    suspend fun uploadIdCard(front: String, back: String): HttpResponse<AuthInfo> {
        // The front image goes to faceImageUrl and the back image to backImageUrl; swapping the
        // arguments swaps the sides the server receives.
        return getApi().getIdCardResult(mapOf("faceImageUrl" to front, "backImageUrl" to back))
    }

    suspend fun fetchList(): HttpResponse<List<Any>> {
        return getApi().listBankCards()
    }

    suspend fun fetchDefaultRole(): HttpResponse<DefaultRoleBean> {
        return getApi().getSelectedDefaultRole()
    }

    suspend fun fetchMainWorkType(): HttpResponse<MainWorkType> {
        return getApi().fetchMainWorkTypes()
    }

    /**
     * 推荐猎头工种
     */
    suspend fun fetchRecommendWorkTypes(): HttpResponse<List<RecommendWorkType>> {
        return getApi().listHuntRecommendedProfessions()
    }

    /**
     * 根据数量推荐工种
     */
    suspend fun fetchRecommendWorkTypesByCount(count: Int): HttpResponse<List<RecommendWorkType>> {
        return getApi().listRecommendedProfessions(count)
    }

    /**
     * @param type  2-班组分类，3-劳务队分类，4-工种分类
     * @param nodeId type=2,3时，该参数必传，表示租户id；type=4时，该参数不需要传
     */
    suspend fun fetchTeamCategoryTypes(
        type: Int,
        nodeId: Long?
    ): HttpResponse<List<TeamCategoryType>> {
        val params = mutableMapOf<String, Any>(
            "type" to type,
        )
        // nodeId is added only when not null, so type=4 with nodeId=null sends just {type=4}.
        nodeId?.let { params["nodeId"] = it }
        return getApi().listTeamCategoryTypes(params)
    }

    /**
     * 二级分类代码
     *
     * @param type  2-班组分类，3-劳务队分类，4-工种分类
     * @param nodeId type=2,3时，该参数必传，表示租户id；type为其他值时，该参数不需要传
     *
     * @return 分类
     */
    suspend fun fetchWorkTypesByTeam(
        teamId: Long?,
        type: Int,
        nodeId: Long?,
    ): HttpResponse<List<WorkTypeWrapper>> {
        // Unlike the map-based lookups, the null teamId and nodeId values are passed straight to
        // the API call, not dropped.
        return getApi().listTeamProfessions(teamId, type, nodeId)
    }

    /**
     * 工种分类
     */
    suspend fun fetchWorkTypes(): HttpResponse<List<WorkTypeWrapper>> {
        return getApi().listProfessions(1)
    }

    /**
     * 获取地区数据
     */
    suspend fun fetchRegions(
        needAllCountry: Boolean,
        needAllProvince: Boolean
    ): HttpResponse<List<RegionWrapper>> {
        return getApi().listRegionTree(needAllCountry, needAllProvince)
    }

    suspend fun loginByToken(token: String): HttpResponse<Account> {
        // One-tap login sends only the token as its credential; phone, password and code stay
        // null.
        return loginRequest("flash", token = token)
    }

    suspend fun verifyCode(code: String): HttpResponse<Any> {
        return getApi().authByQrCode(mapOf("code" to code))
    }

    /**
     * 验证码登录
     */
    suspend fun loginBySms(phone: String, code: String): HttpResponse<Account> {
        // SMS login sends the phone number and code; the other credential arguments stay null.
        return loginRequest("sms", phone = phone, code = code)
    }


    /**
     * @param grantType 登录方式
     *    sms: 短信登录
     *    flash: 一键登录
     */
    private suspend fun loginRequest(
        grantType: String,
        phone: String? = null,
        password: String? = null,
        code: String? = null,
        token: String? = null
    ): HttpResponse<Account> {
        // client_id, client_secret and terminal all carry the same client code, and grant_type
        // selects which of the optional credential pairs below the server uses.
        val params = mutableMapOf(
            "client_id" to ClientContext.instance.getClientCode(),
            "client_secret" to ClientContext.instance.getClientCode(),
            "terminal" to ClientContext.instance.getClientCode(),
            "systemType" to "android",
            "systemVersion" to DeviceInfo.getSystemVersion(),
            "grant_type" to grantType
        ).putAllNonNull(
            "phoneNumber" to phone,
            "password" to password,
            "code" to code,
            "token" to token,
        )

        // Only for a general user is type "4" added to the parameters.
        if (ClientContext.instance.isGeneralUser()) {
            params.putAllNonNull("type" to "4")
        }

        // Despite its name, this call carries whichever grant type was chosen, so SMS and token
        // logins go through it too.
        val resp = getApi().loginByPassword(params)
        val data = resp.get()
        // The token is read from the response data under the key accessToken and turned into text
        // with toString.
        val access_token = data?.get("accessToken")?.toString()
        // A null or empty token shows a toast and returns the login response's code and message
        // without an account, so no account is fetched with an earlier token.
        if (access_token.isNullOrEmpty()) {
            showAppToast("token为空！")
            return HttpResponse<Account>().apply {
                this.code = resp.code
                message = resp.message
            }
        }
        // Only a non-empty token reaches updateToken.
        access_token.let {
            RouteNavigator.getInstance().getService(UserManagerService::class.java)?.updateToken(it)
        }
        // updateToken runs before fetchAccount, so the account request is made only after the new
        // token has been handed to UserManagerService; the caller receives the account response,
        // not the login response.
        return fetchAccount()
    }

    /**
     * @param info 认证请求体
     */
    suspend fun submitInfo(info: Any): HttpResponse<Any> {
        return getApi().postAuditIdentity(info)
    }

    /**
     * 查询当前环境产品版本控制配置信息
     */
    suspend fun fetchProductVersionConfig(): HttpResponse<ProductVersionConfig> {
        return getApi().getProductVersionConfig()
    }

    /**
     * 热门项目类型
     */
    suspend fun fetchTeamCategories(): HttpResponse<List<TeamCategory>> {
        return getApi().listHotTeamCategories()
    }

    /**
     * 班组分类种类
     *
     * @param type 2-班组分类，3-劳务队分类，4-工种分类
     * @param nodeId type=2,3时，该参数必传，表示租户id；type为其他值时，该参数不需要传
     *
     * @return 分类
     */
    suspend fun fetchTeamCategoriesByNode(
        type: Int,
        nodeId: Long?,
    ): HttpResponse<List<TeamCategory>> {
        val params = mutableMapOf<String, Any>(
            "type" to type
        )
        nodeId?.let { params["nodeId"] = it }
        // Same map rule as fetchTeamCategoryTypes: nodeId is included only when not null.
        return getApi().listTeamCategoryTreeV2(params)
    }

    /**
     * 返回请求的分类以及上级分类
     *
     * @param type 2-班组分类，3-劳务队分类，4-工种分类
     * @param nodeId type=2,3时，该参数必传，表示租户id；type为其他值时，该参数不需要传
     * @param code 分类代码，为空时不传
     *
     * @return 分类
     */
    suspend fun fetchTeamCategory(
        type: Int,
        code: String?,
        nodeId: Long?,
    ): HttpResponse<TeamCategory> {
        val params = mutableMapOf<String, Any>(
            "type" to type
        )
        nodeId?.let { params["nodeId"] = it }
        // Both null and empty codes are left out, so code="" sends only type and, when present,
        // nodeId.
        if (!code.isNullOrEmpty()) {
            params["code"] = code
        }
        return getApi().queryTeamCategoryTree(params)
    }

    suspend fun submitAuthInfo(info: AuthInfo): HttpResponse<Any> {
        // Unlike submitInfo, which accepts any request body, this sends a typed AuthInfo.
        return getApi().realAuthV2(info)
    }

    suspend fun fetchCheckCreateOrg(): HttpResponse<CheckCreateOrg> {
        return getApi().preCheckCreateOrg()
    }

    suspend fun fetchIdentities(): HttpResponse<IdentityV2> {
        return getApi().listIdentities()
    }

}
