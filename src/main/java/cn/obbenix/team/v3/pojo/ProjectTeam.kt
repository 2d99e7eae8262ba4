package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

/**
 * @description 项目团队 bean
 */
@JsonClass(generateAdapter = true)
data class ProjectTeam(
    val organizationNodeId: Long? = null,//项目id
    val workspaceName: String? = null,//项目名称
    val workspaceId: Long? = null, // 项目 id
    val platTeamId: Long? = null,//平台团队id
    val projectTeamId: Long? = null, //项目团队id
    val platTeamOwnerName: String? = null,//平台团队负责人
    val projectAddress: String? = null,//项目地址
    val joinAt: Long? = null,//加入时间戳
    val teamCategory: String? = null,//团队类型
    val businessScopeString: String? = null,//业务范围
    val parentNodeId: Long? = null,//组织id
    val parentNodeName: String? = null,//组织名称
    val organizationUnitId: Long? = null,//项目占位id
    val organizationUnitName: String? = null,//项目占位名
    val projectTeamStatus: String? = null,//项目团队状态
    val professions: String? = null,//范围内专业code列表
    val invalidProfessionStr: String? = null,//范围外专业code列表
    val professionList: List<ProfessionInfo>? = null,//范围内专业列表
    val invalidProfessionList: List<ProfessionInfo>? = null//范围外专业列表
)
