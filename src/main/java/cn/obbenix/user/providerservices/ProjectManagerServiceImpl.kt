package cn.obbenix.user.providerservices

import cn.obbenix.user.pojo.manager.EnterpriseInfoCache
import cn.obbenix.user_services.services.ProjectManagerService

/**
 * The ou and workspace the user works in, kept in EnterpriseInfoCache (MMKV "ent_id").
 */
class ProjectManagerServiceImpl : ProjectManagerService {

    private val cache: EnterpriseInfoCache get() = EnterpriseInfoCache.instance

    override fun getOuId(): Long? = cache.ouId
    override fun getOuName(): String? = cache.ouName
    override fun getEntOuId(): Long? = cache.ouId
    override fun getWorkspaceId(): Long? = cache.workspaceId
    override fun getWorkspaceName(): String? = cache.workspaceName
    override fun getWorkspaceType(): Int? = cache.workspaceType
    override fun getName(): String? = cache.name
    override fun getGroupId(): Long? = cache.groupId
    override fun getOrganizationalNodeId(): Long? = cache.organizationalNodeId
    override fun getProxyOuId(): Long? = cache.proxyOuId
    override fun getCategory(): String? = cache.category

    /** Stores the keys that the map holds; the others keep their values. */
    override fun setProjectInfo(info: Map<String, Any?>) {
        fun long(key: String) = (info[key] as? Number)?.toLong()
        fun int(key: String) = (info[key] as? Number)?.toInt()
        fun text(key: String) = info[key] as? String
        if ("ouId" in info) cache.ouId = long("ouId")
        if ("ouName" in info) cache.ouName = text("ouName")
        if ("workspaceId" in info) cache.workspaceId = long("workspaceId")
        if ("workspaceName" in info) cache.workspaceName = text("workspaceName")
        if ("workspaceType" in info) cache.workspaceType = int("workspaceType")
        if ("name" in info) cache.name = text("name")
        if ("groupId" in info) cache.groupId = long("groupId")
        if ("organizationalNodeId" in info) cache.organizationalNodeId = long("organizationalNodeId")
        if ("proxyOuId" in info) cache.proxyOuId = long("proxyOuId")
        if ("proxyOuName" in info) cache.proxyOuName = text("proxyOuName")
        if ("entWorkspaceId" in info) cache.entWorkspaceId = long("entWorkspaceId")
        if ("entWorkspaceName" in info) cache.entWorkspaceName = text("entWorkspaceName")
        if ("category" in info) cache.category = text("category")
        if ("cooperateType" in info) cache.cooperateType = int("cooperateType")
    }

    /** The data workspace chosen in the workspace dialog becomes the one the requests carry. */
    override fun updateWorkspace(params: Map<String, Any?>) {
        cache.workspaceId = (params["dataWorkspaceId"] as? Number)?.toLong()
    }

    override fun clear() {
        cache.clear()
    }
}
