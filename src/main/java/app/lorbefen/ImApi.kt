package app.lorbefen

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.api.pojo.BizMessageWrapper
import cn.obbenix.nim.api.pojo.CreateTeamResp
import cn.obbenix.nim.api.pojo.NimInfo
import cn.obbenix.nim.api.pojo.Workspace
import cn.obbenix.nim.pojo.ChatRecordWrapper
import cn.obbenix.nim.pojo.GroupStatList
import cn.obbenix.nim.pojo.VisaTipsBean
import vs.a_2
import vs.f_2
import vs.o_2

/**
 * im-api
 */
interface ImApi {
    /**
     * saasSignOut and queryWorkspaces carry no body; every other call except queryOrgGroupStat
     * takes one parameter marked a_2.
     */
    @f_2("/pudge/webApi/saas/signOut")
    suspend fun saasSignOut(): HttpResponse<Boolean>

    @f_2("yoke/organizational/node/currentOuId/workspaceList")
    suspend fun queryWorkspaces(): HttpResponse<List<Workspace>>

    /**
     * Bodies are typed Any, so ImRepository can pass either a key map or a param object such as
     * VisaTipsParams.
     */
    @o_2("yoke/webApi/im/chatGroup/create")
    suspend fun createTeam(@a_2 params: Any): HttpResponse<CreateTeamResp>

    @o_2("yoke/webApi/im/complaint/create")
    suspend fun imComplaint(@a_2 params: Any): HttpResponse<Any>

    @o_2("yoke/webApi/im/chatGroup/listCrowType")
    suspend fun listCrowdTypes(@a_2 params: Any): HttpResponse<List<Map<String, String>>>

    /**
     * The map built by ImRepository.getAllUpdate omits minCursorId when the caller has none.
     */
    @o_2("yoke/webApi/im-center/api/im/message/fetchUpdatableMessage")
    suspend fun getAllUpdate(@a_2 params: Any): HttpResponse<BizMessageWrapper>

    // 根据用户AccountId查询用户账号
    @o_2("im-center/api/im/account/register/query")
    suspend fun queryImAccounts(@a_2 params: Any): HttpResponse<List<NimInfo>>

    @o_2("yoke/webApi/im-center/api/im/group/addMembers")
    suspend fun imAddMember(@a_2 params: Any): HttpResponse<Any>

    @o_2("yoke/webApi/im-center/api/im/group/removeMembers")
    suspend fun imRemoveMember(@a_2 params: Any): HttpResponse<Any>
    /**
     * 发送消息
     */
    @o_2("yoke/im-center/api/im/message/session/fireSendMessage")
    suspend fun sendMessage(@a_2 params: Any): HttpResponse<Any>

    // 消息已读
    @o_2("yoke/im-center/api/im/message/session/fireSessionMessageRead")
    suspend fun fireSessionMessageRead(@a_2 params: Any): HttpResponse<Any>

    // 分页查询聊天记录
    @o_2("yoke/webApi/im-center/api/im/group/pageQueryMessages")
    suspend fun chatRecord(@a_2 params: Any): HttpResponse<ChatRecordWrapper>

    @o_2("yoke/webApi/message/card/firePresetButtonPressed")
    suspend fun firePresetButton(@a_2 params: Any): HttpResponse<Any>

    /**
     * queryOrgGroupStat declares no parameters, unlike the other calls marked o_2.
     */
    @o_2("yoke/im-center/api/im/message/session/orgGroupStat")
    suspend fun queryOrgGroupStat(): HttpResponse<GroupStatList>

    @o_2("yoke/webApi/visa/v1/check/withVisaId")
    suspend fun checkVisa(@a_2 params: Any): HttpResponse<Any>

    @o_2("yoke/webApi/visa/v1/im/group/tips")
    suspend fun queryVisaTips(@a_2 params: Any): HttpResponse<VisaTipsBean>

    @o_2("yoke/webApi/visa/v1/im/group/tips/operator")
    suspend fun operateVisaTips(@a_2 params: Any): HttpResponse<Any>

    @o_2("yoke/webApi/im-center/api/im/message/getMessageDetails")
    suspend fun checkMessage(@a_2 params: Any): HttpResponse<BizMessageWrapper>

    /**
     * ImRepository.ackMsg sends one acknowledgment per call, wrapped in a list.
     */
    @o_2("yoke/webApi/im-center/api/im/message/ack")
    suspend fun ackMessages(@a_2 params: Any): HttpResponse<Any>
}
