/*
 * Declares the chat back end's HTTP endpoints for Retrofit as suspend functions, each resolving to
 * an HttpResponse envelope around the decoded payload. Bodies are typed Any, so callers such as
 * ImRepository build the JSON shape, mostly as maps, and the converter on the Retrofit instance
 * serializes it. The sign-out path begins with a slash, which Retrofit resolves from the host
 * root, dropping any path on the base URL. Every other path is relative and is appended to the
 * base URL.
 */
package app.lorbefen

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.api.pojo.BizMessageWrapper
import cn.obbenix.nim.api.pojo.CreateTeamResp
import cn.obbenix.nim.api.pojo.NimInfo
import cn.obbenix.nim.api.pojo.Workspace
import cn.obbenix.nim.pojo.ChatRecordWrapper
import cn.obbenix.nim.pojo.GroupStatList
import cn.obbenix.nim.pojo.VisaTipsBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * im-api
 */
interface ImApi {
    /**
     * saasSignOut and queryWorkspaces carry no body; every other call except queryOrgGroupStat
     * takes one parameter marked @Body.
     */
    @GET("/pudge/webApi/saas/signOut")
    suspend fun saasSignOut(): HttpResponse<Boolean>

    /**
     * This path is relative, so it keeps any path prefix of the base URL, unlike sign-out.
     */
    @GET("yoke/organizational/node/currentOuId/workspaceList")
    suspend fun queryWorkspaces(): HttpResponse<List<Workspace>>

    @POST("yoke/webApi/im/chatGroup/create")
    suspend fun createTeam(@Body params: Any): HttpResponse<CreateTeamResp>

    @POST("yoke/webApi/im/complaint/create")
    suspend fun imComplaint(@Body params: Any): HttpResponse<Any>

    /**
     * The payload has no model class: each entry is a plain string-to-string map read by key.
     */
    @POST("yoke/webApi/im/chatGroup/listCrowType")
    suspend fun listCrowdTypes(@Body params: Any): HttpResponse<List<Map<String, String>>>

    /**
     * Decodes into the same BizMessageWrapper as checkMessage.
     */
    @POST("yoke/webApi/im-center/api/im/message/fetchUpdatableMessage")
    suspend fun getAllUpdate(@Body params: Any): HttpResponse<BizMessageWrapper>

    // 根据用户AccountId查询用户账号
    @POST("im-center/api/im/account/register/query")
    suspend fun queryImAccounts(@Body params: Any): HttpResponse<List<NimInfo>>

    /**
     * The payload is typed Any here and in several calls below, so its content is left untyped.
     */
    @POST("yoke/webApi/im-center/api/im/group/addMembers")
    suspend fun imAddMember(@Body params: Any): HttpResponse<Any>

    @POST("yoke/webApi/im-center/api/im/group/removeMembers")
    suspend fun imRemoveMember(@Body params: Any): HttpResponse<Any>
    /**
     * 发送消息
     */
    @POST("yoke/im-center/api/im/message/session/fireSendMessage")
    suspend fun sendMessage(@Body params: Any): HttpResponse<Any>

    // 消息已读
    @POST("yoke/im-center/api/im/message/session/fireSessionMessageRead")
    suspend fun fireSessionMessageRead(@Body params: Any): HttpResponse<Any>

    // 分页查询聊天记录
    @POST("yoke/webApi/im-center/api/im/group/pageQueryMessages")
    suspend fun chatRecord(@Body params: Any): HttpResponse<ChatRecordWrapper>

    @POST("yoke/webApi/message/card/firePresetButtonPressed")
    suspend fun firePresetButton(@Body params: Any): HttpResponse<Any>

    /**
     * queryOrgGroupStat declares no parameters, unlike the other calls marked @POST.
     */
    @POST("yoke/im-center/api/im/message/session/orgGroupStat")
    suspend fun queryOrgGroupStat(): HttpResponse<GroupStatList>

    /**
     * The three visa calls share the yoke/webApi/visa/v1 prefix.
     */
    @POST("yoke/webApi/visa/v1/check/withVisaId")
    suspend fun checkVisa(@Body params: Any): HttpResponse<Any>

    @POST("yoke/webApi/visa/v1/im/group/tips")
    suspend fun queryVisaTips(@Body params: Any): HttpResponse<VisaTipsBean>

    @POST("yoke/webApi/visa/v1/im/group/tips/operator")
    suspend fun operateVisaTips(@Body params: Any): HttpResponse<Any>

    @POST("yoke/webApi/im-center/api/im/message/getMessageDetails")
    suspend fun checkMessage(@Body params: Any): HttpResponse<BizMessageWrapper>

    /**
     * Expects an acknowledgments list in the body, as ImRepository.ackMsg builds it.
     */
    @POST("yoke/webApi/im-center/api/im/message/ack")
    suspend fun ackMessages(@Body params: Any): HttpResponse<Any>
}
