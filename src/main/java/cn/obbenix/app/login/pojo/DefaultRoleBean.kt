/*
 * Holds one person's identity, organization node, group, enterprise, workspace and proxy
 * enterprise details, plus authorization and membership flags, as a single value read from JSON.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. Keys missing from the JSON keep their defaults: null
 * for ids and names, and false for the three flags. Only cooperateGroupId can be reassigned after
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class DefaultRoleBean(
        val personId: Long? = null,
        val name: String? = null,
        val organizationalNodeId: Long? = null,
        val authorized: Boolean = false,  // 是否已经认证
        val joined: Boolean = false, //是否已经加入集团
        val onlyWorker:Boolean = false, //是否只是一名工人
        val groupId: Long? = null,//集团id
        val ouId: Long? = null,
        val ouName: String? = null, //企业名称
        val workspaceId: Long? = null,
        val workspaceType: Int? = null,
        val workspaceName: String? = null,//企业平台(空间)名称
        val category: String? = null,//空间的类别
        val cooperateType: Int? = null,//协同类型
        val proxyOuId: Long? = null,
        val proxyOuName: String? = null,
        val entWorkspaceId: Long? = null,
        val entWorkspaceName: String? = null,
        var cooperateGroupId: Long? = null//协同集团id
)
