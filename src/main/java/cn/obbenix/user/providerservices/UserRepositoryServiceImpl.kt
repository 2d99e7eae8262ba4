/*
 * Implements the user repository service by passing each call to a lazily built UserRepository and
 * turning its responses into return values or exceptions. The NIM, settings and login services are
 * looked up through RouteNavigator on first use and may be null, so each accessor returns a
 * nullable type and callers use safe calls. Several methods pick a different repository endpoint
 * depending on whether ClientContext reports a worker or a manager client. Logout runs its
 * sign-out steps on the IO dispatcher, then opens the login screen on Main.
 */
package cn.obbenix.user.providerservices

import android.app.Activity
import android.content.Context
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.user_services.pojo.BrowseRecordCountBean
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.nim_services.NimRepositoryService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting_services.SettingRepositoryService
import cn.obbenix.user.repositories.UserRepository
import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import cn.obbenix.user_services.pojo.HandSignature
import cn.obbenix.user_services.pojo.MergeAccountHasLoginInfo
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.pojo.UserBasicInfo
import cn.obbenix.user_services.pojo.UserHelpConfig
import cn.obbenix.user_services.pojo.saveUserHelpConfig
import cn.obbenix.user_services.services.UserRepositoryService
import errors.ApiException
import errors.EmptyResponseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepositoryServiceImpl : UserRepositoryService {

    /**
     * Built on first access, so constructing this service creates no repository.
     */
    private val userRepositoryLazy = lazy {
        UserRepository()
    }
    /**
     * getService may return null; every use of these services goes through a safe call rather than
     * failing.
     */
    private val nimRepositoryServiceLazy = lazy {
        RouteNavigator.getInstance().getService(NimRepositoryService::class.java)
    }
    private val settingRepositoryLazy = lazy {
        RouteNavigator.getInstance().getService(SettingRepositoryService::class.java)
    }
    private val loginServiceProviderLazy = lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }


    private fun loginServiceProvider(): LoginServiceProvider? = loginServiceProviderLazy.value


    private fun nimRepositoryService(): NimRepositoryService? = nimRepositoryServiceLazy.value


    private fun settingRepositoryService(): SettingRepositoryService? = settingRepositoryLazy.value


    private fun userRepository(): UserRepository = userRepositoryLazy.value

    override suspend fun encodeDecrypt(encode: String): String {
        val response = userRepository().decodeQrCode(encode)
        // The raw data is cast without a check; a null payload becomes an empty string rather than
        // an exception.
        return response.data as String? ?: ""
    }

    override suspend fun getBasicUserInfoByIDCard(idCard: String, type: Int?): UserBasicInfo {
        val response = userRepository().getUserBasicInfo(idCard, type)
        return response.get()
    }


    override suspend fun getSignature(): HandSignature {
        val response = userRepository().getSignature()
        return response.get() ?: throw EmptyResponseException()
    }

    override suspend fun getUserHelpConfig(): UserHelpConfig? {
        // Non-worker clients read the help config map endpoint; worker clients read the user help
        // config endpoint.
        val response = if (!ClientContext.instance.isWorkerClient()) {
            userRepository().getHelpConfigMap()
        } else {
            userRepository().getUserHelpConfig()
        }
        val data = if (response.isSuccessful) response.get() else null

        // This runs even when the response failed, in which case null is passed to
        // saveUserHelpConfig.
        saveUserHelpConfig(data)

        return data
    }

    override suspend fun handSignature(params: Any): Any? {
        val response = userRepository().fetchHandSignature(params)
        return response.get()
    }


    override suspend fun inputWorkerInfo(params: Any): User {
        val response = userRepository().loadUserByParams(params)
        // A failed response raises ErrorResponse with the server's code and message before the
        // body is read; a success with no body raises EmptyResponseException.
        if (!response.isSuccessful) {
            throw ErrorResponse(response.code, response.message)
        }
        return response.get() ?: throw EmptyResponseException()
    }

    override suspend fun loadDeliverManagerPersonData(): List<DeliverManagerPersonData>? {
        val response = userRepository().listDeliverManagers(mapOf<String, Any>())

        // The cast is unchecked: element types are not verified here, so a mismatch surfaces only
        // when a caller reads an element.
        return if (response.isSuccessful) response.data as List<DeliverManagerPersonData>? else null
    }

    override suspend fun loadFramePermission(workspaceId: Long) {
        userRepository().loadFeatureCodes(workspaceId)
    }

    override suspend fun loadPermissions() {
        userRepository().delaySyncFeatureCodes()
    }

    override suspend fun logout(context: Context) {
        withContext(Dispatchers.IO) {
            // Each step has its own try, so a failure in the settings sign-out still lets the NIM
            // logout run; both errors are dropped without logging.
            try {
                settingRepositoryService()?.signOut()
            } catch (ex: Exception) {

            }
            try {
                nimRepositoryService()?.logout()
            } catch (ex: Exception) {

            }
        }
        // finish is called only when the context is an Activity; an application context, for
        // example, just launches the login screen.
        withContext(Dispatchers.Main) {
            loginServiceProvider()?.startLoginActivity(context, true)
            if (context is Activity) {
                context.finish()
            }
        }
    }

    override suspend fun mergeAccountHasLogin(idCardNo: String, imgUrl: String): MergeAccountHasLoginInfo {
        val response = userRepository().mergeAccountByIdCard(idCardNo, imgUrl)
        val result = response.get() ?: throw EmptyResponseException()
        // The result is already computed before this switch, so the Default dispatcher only
        // changes where the value is handed back from.
        return withContext(Dispatchers.Default) { result }
    }

    override suspend fun mergeAccountNotLogin(idCardNo: String, phoneNo: String, codeNo: String): Boolean {
        val response = userRepository().verifyLoginCode(idCardNo, phoneNo, codeNo)
        // Only the success flag is used; the response body is ignored and true is returned.
        if (!response.isSuccessful) {
            throw ApiException(response.code, response.message)
        }
        return true
    }



    override suspend fun saveOrUpdate(params: Any): Boolean {

        // Non-worker clients submit the params, worker clients send them to the query endpoint;
        // the result reflects only the response's success flag.
        val response = if (!ClientContext.instance.isWorkerClient()) {
            userRepository().submitParams(params)
        } else {
            userRepository().queryParams(params)
        }
        return response.isSuccessful
    }

    override suspend fun userInfo(id: Long?): User {
        // This branch checks for a manager client, unlike the worker checks above: non-managers
        // call loadUser, managers call fetchUser.
        val response = if (!ClientContext.instance.isManagerClient()) {
            userRepository().loadUser(id)
        } else {
            userRepository().fetchUser(id)
        }


        // Any code other than exactly 200, such as 201 or 500, raises ErrorResponse with a fixed
        // message instead of the server's own message.
        if (response.code != 200) {
            throw ErrorResponse(response.code, "服务器内部错误")
        }
        return response.get() ?: throw EmptyResponseException()
    }

    /** Stars or un-stars a job ("RECRUIT_JOB") or hunt card ("HUNT_CARD"); true when the server took it. */
    override suspend fun collect(collect: Boolean, targetId: Long?, targetType: String): Boolean? {
        return userRepository().updateCollect(collect, targetId, targetType).get()
    }

    override suspend fun getBrowseCount(): BrowseRecordCountBean? = userRepository().getBrowseCount().get()
}
