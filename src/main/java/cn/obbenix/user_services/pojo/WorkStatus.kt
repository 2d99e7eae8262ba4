/*
 * Holds a workspace id fixed at construction and a choice flag that callers may update.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WorkStatus {
    val workspaceId: String
    var choice: Boolean

    constructor(workspaceId: String, choice: Boolean) {
        this.workspaceId = workspaceId
        this.choice = choice
    }
}
