package cn.obbenix.user_services.services

import android.content.Context
import cn.obbenix.user_services.pojo.BrowseRecordCountBean
import cn.obbenix.user_services.pojo.DeliverManagerPersonData
import cn.obbenix.user_services.pojo.HandSignature
import cn.obbenix.user_services.pojo.MergeAccountHasLoginInfo
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.pojo.UserBasicInfo
import cn.obbenix.user_services.pojo.UserHelpConfig

/** Written from its implementation UserRepositoryServiceImpl and its callers. */
interface UserRepositoryService {
    suspend fun encodeDecrypt(encode: String): String
    suspend fun getBasicUserInfoByIDCard(idCard: String, type: Int?): UserBasicInfo
    suspend fun getSignature(): HandSignature
    suspend fun getUserHelpConfig(): UserHelpConfig?
    suspend fun handSignature(params: Any): Any?
    suspend fun inputWorkerInfo(params: Any): User
    suspend fun loadDeliverManagerPersonData(): List<DeliverManagerPersonData>?
    suspend fun loadFramePermission(workspaceId: Long)
    suspend fun loadPermissions()
    suspend fun logout(context: Context)
    suspend fun mergeAccountHasLogin(idCardNo: String, imgUrl: String): MergeAccountHasLoginInfo
    suspend fun mergeAccountNotLogin(idCardNo: String, phoneNo: String, codeNo: String): Boolean
    suspend fun saveOrUpdate(params: Any): Boolean
    suspend fun userInfo(id: Long?): User

    /**
     * Stars ([collect] true) or un-stars a thing the user can keep ([targetType] "RECRUIT_JOB" with the job id,
     * "HUNT_CARD" with the hunt card id — job_hunting's details page and worker card call it); true when done.
     */
    suspend fun collect(collect: Boolean, targetId: Long?, targetType: String): Boolean?

    /** The user's job hunting record counts (own recruits, follows, contacts, stars, views); job_hunting's find pages show them. */
    suspend fun getBrowseCount(): BrowseRecordCountBean?
}
