package cn.obbenix.setting_services

import androidx.annotation.Keep

/** The settings module's server calls that other parts use. */
@Keep
interface SettingRepositoryService {
    /** Ends the session on the server (sign-out). */
    suspend fun signOut()
}
