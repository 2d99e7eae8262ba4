package cn.obbenix.common.solviria.db

import io.realm.kotlin.types.RealmObject

/**
 * A drawing set cached on the device (Realm "drewingManager"), one per view token and person: its project
 * and workspace, the download state and size, and the server's token and drawing JSON it was made from.
 */
class DrawingData : RealmObject {
    var viewToken: String = ""
    var personId: Long? = null
    var projectId: Long? = null
    var projectName: String? = null
    var workspaceId: Long? = null
    var workspaceName: String? = null
    var downloadState: Int? = null
    var totalByteLength: Long? = null
    var tokenOriginalData: String? = null
    var drawingOriginalDatas: String? = null

    /** The fields as the H5 drawing viewer reads them. */
    fun toMap(): Map<String, Any?> = mapOf(
        "viewToken" to viewToken,
        "personId" to personId,
        "projectId" to projectId,
        "projectName" to projectName,
        "workspaceId" to workspaceId,
        "workspaceName" to workspaceName,
        "downloadState" to downloadState,
        "totalByteLength" to totalByteLength,
        "tokenOriginalData" to tokenOriginalData,
        "drawingOriginalDatas" to drawingOriginalDatas
    )
}
