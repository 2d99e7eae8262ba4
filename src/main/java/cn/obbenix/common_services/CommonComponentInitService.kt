/*
 * Declares one call that initializes the common engine with a context and a debug flag.
 */
package cn.obbenix.common_services

import android.content.Context

import androidx.annotation.Keep

@Keep
interface CommonComponentInitService {

    fun initCommonEngine(context: Context, isDebug: Boolean)
}
