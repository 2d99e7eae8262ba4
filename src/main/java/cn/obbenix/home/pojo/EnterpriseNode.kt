/*
 * Models one node of a tree read from JSON by Moshi, with each node holding its children in
 * nodeChildren as nested nodes of the same type. Nearly every field is nullable and defaults to
 * null, so keys missing from the JSON stay null, while id defaults to 0 and selected to false.
 * Three mutable fields are skipped by the JSON adapter and keep per-instance state;
 * hasSameContentAs compares isExpanded and isSelectedNodeTree alongside the identity fields.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ignored fields are constructor parameters, so the generated equals, hashCode and copy still
 * include them: two nodes parsed from identical JSON stop being equal once one is collapsed.
 */
@JsonClass(generateAdapter = true)
data class EnterpriseNode(
    val id: Long = 0,
    val name: String? = null,
    val parentId: Long? = null,
    val path: String? = null,
    val groupId: Long? = null,
    val workspaceId: Long? = null,
    val workspaceType: Int? = null,
    val workspaceName: String? = null,
    val cooperateStatus: String? = null,
    val hide: Boolean? = null,
    val joinATimestamp: Long? = null,
    val resignATimestamp: Long? = null,
    val ouId: Long? = null,
    val ouName: String? = null,
    val proxyOuId: Long? = null,
    val proxyOuName: String? = null,
    val category: String? = null,
    val cooperateType: Int? = null,
    val organizationalNodeId: Long? = null, // 组织架构节点ID
    val organizationalNodeIdNames: List<OrganizationalNodeIdNames>? = null,
    val createBy: Long? = null,
    val updateBy: Long? = null,
    val authorization: AuthorizationBean? = null,
    val projects: List<ProjectBean>? = null,
    val idNames: List<IdNames>? = null,
    val selected: Boolean = false,
    val nodeNamePath: String? = null,
    val level: Int? = null,
    val iconUrl: String? = null,
    val nodeChildren: MutableList<EnterpriseNode>? = ArrayList(),
    @Json(ignore = true) var isExpanded: Boolean = true,
    @Json(ignore = true) var isSelectedNodeTree: Boolean = false,
    @Json(ignore = true) var scrollDiff: Int = 0
) {

    // 判断内容是否相同
    fun hasSameContentAs(other: EnterpriseNode): Boolean {
        // Only id, organizationalNodeId, isExpanded, name and selection state are compared, so nodes
        // that differ in children still count as having the same content.
        return other.id == this.id &&
                other.organizationalNodeId == this.organizationalNodeId &&
                other.isExpanded == this.isExpanded &&
                other.name == this.name &&
                other.selected == this.selected &&
                other.isSelectedNodeTree == this.isSelectedNodeTree
    }

}
