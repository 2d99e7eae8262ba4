package cn.obbenix.user_services.services;

import java.util.Map;

/**
 * The organisation (ou) and workspace the user works in now. Written from its callers; Java so that
 * they can read it as properties (ouId) or calls (getOuId()).
 */
public interface ProjectManagerService {
    Long getOuId();
    String getOuName();
    Long getEntOuId();
    Long getWorkspaceId();
    String getWorkspaceName();
    Integer getWorkspaceType();
    String getName();
    Long getGroupId();
    Long getOrganizationalNodeId();
    Long getProxyOuId();
    /** The current node's category (e.g. ENT_create, pro); home's permission check sends it. */
    String getCategory();

    /** Stores what the map holds (ouId, ouName, workspaceId, workspaceName, workspaceType, name, ...). */
    void setProjectInfo(Map<String, Object> info);

    /** Changes the data workspace (dataWorkspaceId, null for none). */
    void updateWorkspace(Map<String, Object> params);

    void clear();
}
