package cn.obbenix.growingio_services

import android.app.Application
import androidx.annotation.Keep

/** Performance monitoring (Tingyun): its start, the user it reports for, and its debug log. */
@Keep
interface TingYunInitService {
    fun initTingYun(context: Application)

    fun setUserIdentifier(userID: String)

    fun debugLog(tag: String, log: String)
}
