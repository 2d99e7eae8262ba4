/*
 * Exposes the session held by UserSessionManager.instance through the UserManagerService
 * interface, keeping no state of its own apart from a lazily read H5 base URL. Writers such as
 * saveUser, updateToken, updateAccount and the first-login setters store into that same shared
 * instance that the getters read, so any object of this class sees the values written through
 * another. Some methods also consult ClientContext's worker or manager client flags and
 * EnterpriseInfoCache to choose which id, role label or IM account to return.
 * getCustomerServicePath combines the base URL with user fields and the current token into one
 * customer-service link.
 */
package cn.obbenix.user.providerservices

import android.net.Uri

import androidx.lifecycle.LiveData

import cn.obbenix.services.ClientContext
import cn.obbenix.user.pojo.manager.EnterpriseInfoCache
import cn.obbenix.user.pojo.manager.UserSessionManager
import cn.obbenix.user_services.pojo.Account
import cn.obbenix.user_services.pojo.ImAccount
import cn.obbenix.user_services.pojo.Profession
import cn.obbenix.user_services.pojo.Role
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService

import com.google.gson.Gson

import app.util3.H5UrlProvider

/**
 * Every getter reads UserSessionManager.instance at call time, so results follow later saves; a missing
 * user or account maps to 0, "", false or null.
 */
class UserManagerServiceImpl: UserManagerService {

    /**
     * Read from H5UrlProvider on first access and then kept for the life of this object, so a
     * later change in the provider's value is not seen here.
     */
    val baseUrl: String by lazy { H5UrlProvider.getActivityH5BaseUrl() }

    /**
     * clearUser below only nulls the user; what else is reset here is decided by clearSession.
     */
    override fun clear() {
        UserSessionManager.instance.clearSession()
    }

    override fun clearUser() {
        UserSessionManager.instance.user = null
    }

    override fun faceUrl(): String? {
        return UserSessionManager.instance.user?.faceUrl
    }

    override fun getAccount(): Account? {
        return UserSessionManager.instance.account
    }

    override fun getAcctId(): Long {
        return UserSessionManager.instance.user?.acctId?:0L
    }

    override fun getAge(): String {
        return UserSessionManager.instance.user?.age ?: ""
    }

    /**
     * With no user the map stays empty and the result is just the base URL plus the route, with no
     * query string.
     */
    override fun getCustomerServicePath(): String {
        var extras :MutableMap<String,Any?> = mutableMapOf()
        UserSessionManager.instance.user?.let {
            extras["uid"] = it.acctId
            extras["name"] = it.realName
            extras["mobile"] = it.phoneNumber
            extras["idCard"] = it.cardNumber
            extras["teamName"] = it.teamName ?: "-"
            // Profession names joined by dashes, e.g. names A and B give "A-B"; null professions
            // leave a null value, which becomes the text "null" when encoded below.
            extras["kindName"] = it.professions?.map { profession ->  profession.name }?.joinToString("-")
            extras["userType"] = it.roleTag
            extras["token"] = getToken()
        }
        var extraStr = ""
        extras.forEach {
            // mutableMapOf keeps insertion order, so keys appear as set above; the first pair gets
            // "?" and the rest "&", e.g. uid 42 and name "A B" give "?uid=42&name=A%20B".
            extraStr += "${if (extraStr.isEmpty()) "?" else "&"}${it.key}=${Uri.encode(it.value.toString())}"
        }
        // The query is appended after the hash route, so it belongs to the page's fragment rather
        // than the server request.
        return "${baseUrl}/#/customerServiceForAndriodAndIos${extraStr}"
    }

    override fun getIdentityType(): Int {
        return UserSessionManager.instance.user?.identityType ?: 0
    }

    /**
     * Returns null when there is no user, no IM list, or no entry matches.
     */
    override fun getImAccountBean(): ImAccount? {
        val user = UserSessionManager.instance.user
            ?: return null
        val list = user.imAccountList ?: return null
        val isMP = ClientContext.isWorkerClient
        // Worker client: first entry with appType "cm", whatever the enterprise.
        if (isMP) return list.firstOrNull { it.appType == "cm" }
        // Other clients take the first "cmp" entry whose ouId equals the cached one; a null or 0
        // cached ouId accepts the first "cmp" entry of any ouId.
        val ouId = EnterpriseInfoCache.instance.ouId
        return list.firstOrNull {
            it.appType == "cmp" && (
                    ouId == null ||
                            ouId == 0L || // 没有团队 ID，还是要返回第一个
                            it.ouId == ouId )
        }
    }

    override fun getJWToken(): String? {
        return UserSessionManager.instance.bearerToken
    }

    override fun getLiveUser(): LiveData<User?> {
        return UserSessionManager.instance.userData
    }

    override fun getPermissionsTag(): String {
        return UserSessionManager.instance.getWorkerTypeLabel()
    }

    /**
     * Worker client answers with acctId, the same value as getAcctId; other clients use personId.
     */
    override fun getPersonId(): Long {
        if (!ClientContext.isWorkerClient) {
            return UserSessionManager.instance.user?.personId?:0L
        }
        return UserSessionManager.instance.user?.acctId?:0L
    }

    override fun getPersonalId(): Long {
        return UserSessionManager.instance.user?.id ?:0L
    }

    override fun getPhone(): String? {
        return UserSessionManager.instance.user?.userPhoneNumber
    }

    /**
     * A present user decides alone through isLeader and returns at once; account roles are only
     * consulted when the user is null, where "cm_leader" among them gives LEADER and anything
     * else, including a null account, keeps WORKER.
     */
    override fun getRole(): String {
        var role: String = Role.WORKER.value

        UserSessionManager.instance.user?.let { user ->
            role = if (user.isLeader()) {
                Role.LEADER.value
            } else {
                Role.WORKER.value
            }
            return role
        }

        UserSessionManager.instance.account?.let {
            it.roles?.let { roles ->
                if (roles.contains("cm_leader")) {
                    role = Role.LEADER.value
                }
            }
        }
        return role
    }

    override fun getRoleTag(): String {
        return UserSessionManager.instance.getRoleTitle()
    }

    /**
     * Worker client always gets the first label; otherwise the leader label needs "cm_leader" in
     * the account roles, and a null account or roles falls through to the last label.
     */
    override fun getRoleText(): String {
        if (ClientContext.isWorkerClient) {
            return "工人"
        }
        UserSessionManager.instance.account?.roles?.let { roles ->
            if (roles.contains("cm_leader")) {
                return "班组长"
            }
        }
        return "从业人员"
    }

    override fun getSkillTypes(): List<String> {
        return UserSessionManager.instance.user?.skillTypeNames ?: emptyList()
    }

    override fun getSkillTypesWithCode(): List<Profession> {
        return UserSessionManager.instance.user?.skillTypes ?: emptyList()
    }

    override fun getToken(): String? {
        return UserSessionManager.instance.token
    }

    override fun getUser(): User? {
        return UserSessionManager.instance.user
    }

    /**
     * Manager client returns user.id, as getPersonalId does; any other client returns identityId.
     */
    override fun getUserId(): Long {
        return if (ClientContext.isManagerClient) {
            UserSessionManager.instance.user?.id?:0L
        }else {
            UserSessionManager.instance.user?.identityId?:0L
        }
    }

    override fun getUserTeamId(): Long {
        // Maps a missing team id to 0, while teamId() returns null for the same case.
        return UserSessionManager.instance.user?.teamId ?: 0
    }

    override fun getVerifiedStatus(): Int {
        return UserSessionManager.instance.user?.verifiedStatus ?: 0
    }

    override fun haveRole(): Boolean {
        // Comparing with true turns a null account into false.
        return UserSessionManager.instance.account?.isHaveRole() == true
    }

    override fun isAccountVerified(): Boolean {
        return UserSessionManager.instance.account?.isVerified() == true
    }

    override fun isAddressTip(): Boolean {
        return UserSessionManager.instance.isAddressTip()
    }

    override fun isAllowPrivacy():Boolean {
        return UserSessionManager.instance.allowPrivacyStatus
    }

    override fun isGroupLeader(): Int {
        return UserSessionManager.instance.user?.groupLeader ?: 0
    }

    override fun isImAvailable(): Boolean {
        // True for any non-null list, even an empty one, so getImAccountBean can still return
        // null.
        return UserSessionManager.instance.user?.imAccountList != null
    }

    override fun isLeader(): Boolean {
        return UserSessionManager.instance.user?.isLeader() == true
    }

    override fun isLogin(): Boolean {
        return UserSessionManager.instance.isAuthenticated
    }

    override fun isManager(): Boolean {
        return UserSessionManager.instance.user?.manager == true
    }

    override fun isNeedChooseProfession(): Boolean {
        return UserSessionManager.instance.isNeedChooseProfession()
    }

    override fun isTeamGPLeader(): Boolean {
        return UserSessionManager.instance.user?.teamGPLeader ?: false
    }

    override fun isTeamManager(): Boolean {
        return UserSessionManager.instance.user?.teamManager ?: false
    }

    override fun isTeamMangerFirstLogin(): Boolean {
        return UserSessionManager.instance.isFirstTeamMakersLogin
    }

    override fun isVerified(): Boolean {
        return UserSessionManager.instance.user?.isVerified == true
    }

    override fun isWorker(): Boolean {
        return UserSessionManager.instance.user?.isWorker == true
    }

    override fun isWorkerFirstLogin(): Boolean {
        return UserSessionManager.instance.isFirstWorkerLogin
    }

    override fun isWorkerHomeSimpleStyle(): Boolean {
        return UserSessionManager.instance.user?.isWorkerHomeSimpleStyle == true
    }

    override fun needAuth(): Int {
        return UserSessionManager.instance.user?.needAuth ?: 0
    }

    override fun saveUser(user: User) {
        UserSessionManager.instance.user = user
    }

    override fun setAllowPrivacy(allow: Boolean) {
        UserSessionManager.instance.allowPrivacyStatus = allow
    }

    override fun setIsAddressTip(allow: Boolean) {
        UserSessionManager.instance.setAddressTip(allow)
    }

    override fun setTeamMangerFirstLogin(isFirstLogin: Boolean) {
        UserSessionManager.instance.isFirstTeamMakersLogin = isFirstLogin
    }

    override fun setUserNoticeUpdate(userNoticeUpdate: Boolean) {
        UserSessionManager.instance.setUserNoticeUpdate(userNoticeUpdate)
    }

    override fun setWorkerFirstLogin(isFirstLogin: Boolean) {
        UserSessionManager.instance.isFirstWorkerLogin = isFirstLogin
    }

    override fun teamId(): Long? {
        return UserSessionManager.instance.user?.teamId
    }

    override fun updateAccount(accountJson: String) {
        // A new Gson parses each call; malformed JSON makes Gson throw here, before the
        // assignment, leaving the stored account unchanged.
        val account: Account = Gson().fromJson(accountJson, Account::class.java)
        UserSessionManager.instance.account = account
    }

    override fun updateToken(token: String) {
        UserSessionManager.instance.token = token
    }

    override fun userAvailable(): Boolean {
        return UserSessionManager.instance.user != null
    }

    override fun userNoticeUpdate(): Boolean {
        return UserSessionManager.instance.getUserNoticeUpdate()
    }

}
