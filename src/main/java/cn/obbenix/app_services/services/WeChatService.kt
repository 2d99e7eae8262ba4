/*
 * Contract for one share call taking a context plus a nullable code and project name.
 */
package cn.obbenix.app_services.services

import android.content.Context

import androidx.annotation.Keep

@Keep
interface WeChatService {

    fun shareToMiniWX(
        context: Context,
        code: String?,
        projName: String?,
    )
}
