package cn.obbenix.webview_services

import android.content.Context

/** Start-up of the web engine (X5) and of the file browser, run by the startup tasks. */
interface WebComponentInitService {
    fun initWebEngine(context: Context)

    fun initFileBrowse(context: Context)
}
