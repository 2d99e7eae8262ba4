package cn.obbenix.resume.pojo

import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonClass

/**
 * Only professions may be null or absent; every other field is required by the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class InviteDetailBean(
    val inviteId: Long,//邀请单ID
    val teamOwnerId: Long,//班组协作者ID
    val teamOwnerName: String,//班组协作者名字
    val avatarUrl: String,//班组协作者头像
    val teamCategory: String,//班组类型
    val teamName: String,//班组名
    val inviteState: Int,//邀请状态
    val professions: List<ProfessionsV2>?//工种列表
)
