/*
 * Declares the service that startup tasks look up to set up the OSS engine in release or
 * non-release mode.
 */
package cn.obbenix.oss_services

import android.content.Context
import androidx.annotation.Keep

@Keep
interface OssEngineInitService {
    fun initOssEngine(context: Context, isRelease: Boolean)
}
