package cn.obbenix.user.providerservices

import androidx.lifecycle.LiveData

import cn.obbenix.services.ClientContext
import cn.obbenix.user.pojo.manager.EnterpriseInfoCache
import cn.obbenix.user.pojo.manager.UserCache
import cn.obbenix.user_services.pojo.Account
import cn.obbenix.user_services.pojo.ImAccount
import cn.obbenix.user_services.pojo.Profession
import cn.obbenix.user_services.pojo.Role
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService

import com.google.gson.Gson

import app.util3.H5UrlProvider

/**
 * Every getter reads UserCache.instance at call time, so results follow later saves; a missing
 * user or account maps to 0, "", false or null.
 */
class UserManagerServiceImpl: UserManagerService {

    /**
     * Resolved on the first call to getCustomerServicePath and then fixed for the life of this
     * instance.
     */
    val baseUrl: String by lazy { H5UrlProvider.getActivityH5BaseUrl() }

    override fun clear() {
        UserCache.instance.clear()
    }

    /**
     * Drops only the cached user; clear() hands the whole reset to UserCache.
     */
    override fun clearUser() {
        UserCache.instance.saveUser(null)
    }

    override fun faceUrl(): String? {
        return UserCache.instance.user?.faceUrl
    }

    override fun getAccount(): Account? {
        return UserCache.instance.account
    }

    override fun getAcctId(): Long {
        return UserCache.instance.user?.acctId?:0L
    }

    override fun getAge(): String {
        return UserCache.instance.user?.age ?: ""
    }

    /**
     * With no cached user the map stays empty and the bare page path is returned with no query
     * string.
     */
    override fun getCustomerServicePath(): String {
        var extras :MutableMap<String,Any?> = mutableMapOf()
        UserCache.instance.user?.let {
            extras["uid"] = it.acctId
            extras["name"] = it.realName
            extras["mobile"] = it.phoneNumber
            extras["idCard"] = it.cardNumber
            extras["teamName"] = it.teamName ?: "-"
            // Profession names are joined by "-", e.g. ["A", "B"] gives "A-B"; null when the user
            // has no professions.
            extras["kindName"] = it.professions?.map { profession ->  profession.name }?.joinToString("-")
            extras["userType"] = it.roleTag
            extras["token"] = getToken()
        }
        var extraStr = ""
        extras.forEach {
            // The first pair starts with "?" and later ones with "&", in map insertion order, e.g.
            // "?uid=12&name=...".
            extraStr += "${if (extraStr.isEmpty()) "?" else "&"}${it.key}=${it.value}"
        }
        return "${baseUrl}/#/customerServiceForAndriodAndIos${extraStr}"
    }

    override fun getIdentityType(): Int {
        return UserCache.instance.user?.identityType ?: 0
    }

    override fun getImAccountBean(): ImAccount? {
        val user = UserCache.instance.user
            ?: return null
        val list = user.imAccountList ?: return null
        // Worker clients take the first "cm" account whatever the enterprise; other clients need a
        // "cmp" account.
        val isMP = ClientContext.isWorkerClient
        if (isMP) return list.firstOrNull { it.appType == "cm" }
        // A null ouId also falls through to the first "cmp" account.
        val ouId = EnterpriseInfoCache.instance.ouId
        return list.firstOrNull {
            it.appType == "cmp" && (
                    ouId == null ||
                            ouId == 0L || // 没有团队 ID，还是要返回第一个
                            it.ouId == ouId )
        }
    }

    override fun getJWToken(): String? {
        return UserCache.instance.jwToken
    }

    override fun getLiveUser(): LiveData<User> {
        return UserCache.instance.userLiveData
    }

    override fun getPermissionsTag(): String {
        return UserCache.instance.permissionsTag
    }

    override fun getPersonId(): Long {
        // Worker clients report acctId here in place of personId.
        if (!ClientContext.isWorkerClient) {
            return UserCache.instance.user?.personId?:0L
        }
        return UserCache.instance.user?.acctId?:0L
    }

    override fun getPersonalId(): Long {
        return UserCache.instance.user?.id ?:0L
    }

    override fun getPhone(): String? {
        return UserCache.instance.user?.userPhoneNumber
    }

    override fun getRole(): String {
        var role: String = Role.WORKER.value

        // When a user is cached, isLeader alone decides and account roles are never consulted.
        UserCache.instance.user?.let { user ->
            role = if (user.isLeader) {
                Role.LEADER.value
            } else {
                Role.WORKER.value
            }
            return role
        }

        // Used only when no user is cached; the "cm_leader" role upgrades the default worker role.
        UserCache.instance.account?.let {
            it.roles?.let { roles ->
                if (roles.contains("cm_leader")) {
                    role = Role.LEADER.value
                }
            }
        }
        return role
    }

    override fun getRoleTag(): String {
        return UserCache.instance.roleTag
    }

    override fun getRoleText(): String {
        // Worker clients always get the worker label, even if the account holds "cm_leader".
        if (ClientContext.isWorkerClient) {
            return "工人"
        }
        UserCache.instance.account?.roles?.let { roles ->
            if (roles.contains("cm_leader")) {
                return "班组长"
            }
        }
        return "从业人员"
    }

    override fun getSkillTypes(): List<String> {
        return UserCache.instance.user?.skillTypeNames ?: emptyList()
    }

    override fun getSkillTypesWithCode(): List<Profession> {
        return UserCache.instance.user?.skillTypes ?: emptyList()
    }

    override fun getToken(): String? {
        return UserCache.instance.token
    }

    override fun getUser(): User? {
        return UserCache.instance.user
    }

    override fun getUserId(): Long {
        // Manager clients use the user's id; every other client uses identityId.
        return if (ClientContext.isManagerClient) {
            UserCache.instance.user?.id?:0L
        }else {
            UserCache.instance.user?.identityId?:0L
        }
    }

    override fun getUserTeamId(): Long {
        // Missing team becomes 0 here, while teamId() keeps it as null.
        return UserCache.instance.user?.teamId ?: 0
    }

    override fun getVerifiedStatus(): Int {
        return UserCache.instance.user?.verifiedStatus ?: 0
    }

    override fun haveRole(): Boolean {
        return UserCache.instance.account?.isHaveRole == true
    }

    override fun isAccountVerified(): Boolean {
        return UserCache.instance.account?.isVerified == true
    }

    override fun isAddressTip(): Boolean {
        return UserCache.instance.isAddressTip()
    }

    override fun isAllowPrivacy():Boolean {
        return UserCache.instance.isAllowPrivacy()
    }

    override fun isGroupLeader(): Int {
        return UserCache.instance.user?.groupLeader ?: 0
    }

    override fun isImAvailable(): Boolean {
        // True for any non-null list, including an empty one.
        return UserCache.instance.user?.imAccountList != null
    }

    override fun isLeader(): Boolean {
        return UserCache.instance.user?.isLeader == true
    }

    override fun isLogin(): Boolean {
        return UserCache.instance.isLogin()
    }

    override fun isManager(): Boolean {
        return UserCache.instance.user?.manager == true
    }

    override fun isNeedChooseProfession(): Boolean {
        return UserCache.instance.isNeedChooseProfession()
    }

    override fun isTeamGPLeader(): Boolean {
        return UserCache.instance.user?.teamGPLeader ?: false
    }

    override fun isTeamManager(): Boolean {
        return UserCache.instance.user?.teamManager ?: false
    }

    override fun isTeamMangerFirstLogin(): Boolean {
        return UserCache.instance.isTeamManagerFirstLogin()
    }

    override fun isVerified(): Boolean {
        return UserCache.instance.user?.isVerified == true
    }

    override fun isWorker(): Boolean {
        return UserCache.instance.user?.isWorker == true
    }

    override fun isWorkerFirstLogin(): Boolean {
        return UserCache.instance.isWorkerFirstLogin()
    }

    override fun isWorkerHomeSimpleStyle(): Boolean {
        return UserCache.instance.user?.isWorkerHomeSimpleStyle == true
    }

    override fun needAuth(): Int {
        return UserCache.instance.user?.needAuth ?: 0
    }

    override fun saveUser(user: User) {
        UserCache.instance.saveUser(user)
    }

    override fun setAllowPrivacy(allow: Boolean) {
        UserCache.instance.setAllowPrivacy(allow)
    }

    override fun setIsAddressTip(allow: Boolean) {
        UserCache.instance.setIsAddressTip(allow)
    }

    override fun setTeamMangerFirstLogin(isFirstLogin: Boolean) {
        UserCache.instance.setTeamManagerFirstLogin(isFirstLogin)
    }

    override fun setUserNoticeUpdate(userNoticeUpdate: Boolean) {
        UserCache.instance.setUserNoticeUpdate(userNoticeUpdate)
    }

    override fun setWorkerFirstLogin(isFirstLogin: Boolean) {
        UserCache.instance.setWorkerFirstLogin(isFirstLogin)
    }

    override fun teamId(): Long? {
        return UserCache.instance.user?.teamId
    }

    override fun updateAccount(accountJson: String) {
        // Malformed JSON makes Gson throw here, before the cache is touched.
        val account: Account = Gson().fromJson(accountJson, Account::class.java)
        UserCache.instance.updateAccount(account)
    }

    override fun updateToken(token: String) {
        UserCache.instance.updateToken(token)
    }

    override fun userAvailable(): Boolean {
        return UserCache.instance.user != null
    }

    override fun userNoticeUpdate(): Boolean {
        return UserCache.instance.getUserNoticeUpdate()
    }

}
