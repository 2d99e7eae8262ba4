package cn.obbenix.nim_services

import androidx.annotation.Keep

/** The IM account's session: log in, log out, check that it is logged in. */
@Keep
interface NimRepositoryService {
    suspend fun login()

    /** Logs in without showing anything; [force] logs in again even when a session exists. */
    suspend fun loginIMInBackground(force: Boolean)

    suspend fun checkLogin()

    suspend fun logout()
}
