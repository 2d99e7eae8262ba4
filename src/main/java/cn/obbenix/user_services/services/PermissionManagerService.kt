package cn.obbenix.user_services.services

import androidx.annotation.Keep

/** The current user's feature permissions, by permission code (e.g. "CM_APP_CM_LEADER_0185"). */
@Keep
interface PermissionManagerService {
    fun isPermission(code: String): Boolean
}
