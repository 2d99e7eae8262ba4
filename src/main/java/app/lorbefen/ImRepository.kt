/*
 * Shapes app-level arguments into request bodies for ImApi and forwards each call, returning its
 * HttpResponse unchanged. The Retrofit service is built on first use and then reused by every
 * method. Most methods assemble a map with the keys the server reads, and the rest pass
 * caller-built params straight through. Some values come from shared state rather than arguments:
 * the client kind comes from ClientContext and the latest update time from DynamicCard.
 */
package app.lorbefen

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.api.pojo.BizMessageWrapper
import cn.obbenix.nim.api.pojo.CreateTeamResp
import cn.obbenix.nim.api.pojo.NimInfo
import cn.obbenix.nim.api.pojo.Workspace
import cn.obbenix.nim.pojo.ChatRecordWrapper
import cn.obbenix.nim.pojo.GroupStatList
import cn.obbenix.nim.pojo.PersonAccount
import cn.obbenix.nim.pojo.VisaTipsBean
import cn.obbenix.nim.pojo.VisaTipsOperatParams
import cn.obbenix.nim.pojo.VisaTipsParams
import cn.obbenix.nim.sdk.db.DynamicCard
import cn.obbenix.nim.ui.dialog.TeamMembers
import cn.obbenix.services.ClientContext
import app.nim.util.parseAccount
import app.ui.util2.createServiceByClass
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class ImRepository {
    /**
     * Kotlin's default lazy is synchronized, so createServiceByClass runs once per instance even
     * if coroutines race on the first call.
     */
    private val apiLazy = lazy { createServiceByClass(ImApi::class.java) }
    private inline val api: ImApi get() = apiLazy.value

    suspend fun queryImAccounts(personalId: Long): HttpResponse<List<NimInfo>> {
        // For example, personalId 42 on a worker client gives appType "cm" and imAccount "42_cm";
        // on any other client it gives "42_cmp".
        val appType = if (ClientContext.instance.isWorkerClient) "cm" else "cmp"
        val body = mapOf(
            "appType" to appType,
            "accountId" to personalId,
            "imAccount" to "${personalId}_$appType"
        )
        return api.queryImAccounts(body)
    }

    /**
     * Team and SUPER_TEAM map to GROUP_SESSION; every other SessionTypeEnum value, not just P2P,
     * is sent as P2P_SESSION.
     */
    suspend fun fireSendMessage(accountId: String, sessionId: String, sessionType: SessionTypeEnum): HttpResponse<Any> {
        val body = mapOf(
            "userAccountId" to accountId,
            "sessionId" to sessionId,
            "sessionType" to if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) "GROUP_SESSION" else "P2P_SESSION"
        )
        return api.sendMessage(body)
    }

    suspend fun firePresetButton(bizMessageId: String, presetButtonType: String): HttpResponse<Any> {
        val body = mapOf(
            "bizMessageId" to bizMessageId,
            "presetButtonType" to presetButtonType
        )
        return api.firePresetButton(body)
    }

    suspend fun checkVisa(visaId: Long): HttpResponse<Any> {
        val body = mapOf("visaId" to visaId)
        return api.checkVisa(body)
    }

    /**
     * Uses the same session-type mapping as fireSendMessage; keep the two in step.
     */
    suspend fun fireSessionMessageRead(accountId: String, sessionId: String, sessionType: SessionTypeEnum): HttpResponse<Any> {
        val body = mapOf(
            "userAccountId" to accountId,
            "sessionId" to sessionId,
            "sessionType" to if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) "GROUP_SESSION" else "P2P_SESSION"
        )
        return api.fireSessionMessageRead(body)
    }

    /**
     * The underlying call declares no parameters, so nothing is sent in the body.
     */
    suspend fun queryGroupStat(): HttpResponse<GroupStatList> {
        return api.queryOrgGroupStat()
    }

    suspend fun saasSignOut(): HttpResponse<Boolean> {
        return api.saasSignOut()
    }

    suspend fun ackMsg(bizMessageId: String, dataVersion: Long): HttpResponse<Any> {
        // A single pair is still wrapped in a one-element acknowledgments list to match the list
        // shape the body uses.
        val body = mapOf("acknowledgments" to listOf(mapOf(
            "bizMessageId" to bizMessageId,
            "dataVersion" to dataVersion
        )))
        return api.ackMessages(body)
    }

    suspend fun queryVisaTips(params: VisaTipsParams): HttpResponse<VisaTipsBean> {
        return api.queryVisaTips(params)
    }

    suspend fun operateVisaTips(params: VisaTipsOperatParams): HttpResponse<Any> {
        return api.operateVisaTips(params)
    }

    suspend fun queryGroupCrowdTypes(params: Map<String, Any?>): HttpResponse<List<Map<String, String>>> {
        return api.listCrowdTypes(params)
    }

    suspend fun checkMessage(bizMessageId: String): HttpResponse<BizMessageWrapper> {
        // Likewise wraps one id in a one-element bizMessageIds list.
        val body = mapOf("bizMessageIds" to listOf(bizMessageId))
        return api.checkMessage(body)
    }

    suspend fun getAllUpdate(imAccount: String?, minCursorId: Long?): HttpResponse<BizMessageWrapper> {
        // maxUpdateTime is read from DynamicCard at call time, and a null imAccount is still put
        // under toAccount.
        val body = mutableMapOf<String, Any?>(
            "toAccount" to imAccount,
            "maxUpdateTime" to DynamicCard.latestUpdateTime()
        )
        // minCursorId is added only when non-null, so a null leaves the key out of the map rather
        // than mapping it to null.
        minCursorId?.let {
            body["minCursorId"] = it
        }
        return api.getAllUpdate(body)
    }

    suspend fun createTeam(params: Map<String, Any?>): HttpResponse<CreateTeamResp> {
        return api.createTeam(params)
    }

    suspend fun imComplaint(params: Map<String, Any>): HttpResponse<Any> {
        return api.imComplaint(params)
    }

    suspend fun chatRecord(teamId: String, page: Int, pageSize: Int): HttpResponse<ChatRecordWrapper> {
        // teamId must parse as a Long: toLong throws NumberFormatException, for example on "abc",
        // before any request goes out.
        val body = mapOf(
            "tid" to teamId.toLong(),
            "page" to page,
            "pageSize" to pageSize
        )
        return api.chatRecord(body)
    }

    suspend fun queryWorkspaces(): HttpResponse<List<Workspace>> {
        return api.queryWorkspaces()
    }

    /**
     * The members go out as PersonAccount objects, serialized by the converter; tid has the same
     * Long requirement as in chatRecord.
     */
    suspend fun imAddMember(myAccount: String, teamId: String, members: List<PersonAccount>): HttpResponse<Any> {
        val map = mutableMapOf<String, Any?>(
            "inviter" to myAccount,
            "tid" to teamId.toLong(),
            "members" to members
        )
        return api.imAddMember(map)
    }

    suspend fun imRemoveMember(teamId: String, data: List<TeamMembers>): HttpResponse<Any> {
        // Members whose account parseAccount maps to null are dropped; if all of them are, members
        // is sent as an empty list.
        val list = data.map { it.account.parseAccount() }.filterNotNull()
        val map = mutableMapOf<String, Any?>(
            "tid" to teamId.toLong(),
            "members" to list
        )
        return api.imRemoveMember(map)
    }
}
