/*
 * Declares a contract, kept through shrinking by @Keep, that opens a privacy page, requests login
 * and phone info as nullable strings, and releases.
 */
package cn.obbenix.startup_services

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity

@Keep
interface ShanYanService {

    fun startPrivacyActivity(
        context: Context,
        url: String,
        name: String
    )

    suspend fun requestLogin(context: Context, height: Int): String?

    fun release()

    suspend fun getPhoneInfo(context: FragmentActivity): String?
}
