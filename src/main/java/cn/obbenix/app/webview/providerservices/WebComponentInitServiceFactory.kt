package cn.obbenix.app.webview.providerservices

import android.content.Context
import cn.obbenix.app.webview.X5Initializer
import cn.obbenix.webview_services.WebComponentInitService

/** Start-up of the web engine (registered in a/ServiceProvider__TheRouter__1679242666). */
object WebComponentInitServiceFactory {
    fun create(): WebComponentInitService = WebComponentInitServiceImpl()
}

internal class WebComponentInitServiceImpl : WebComponentInitService {
    override fun initWebEngine(context: Context) {
        X5Initializer.obtainInstance().initialize(context)
    }

    /** The file browser (ReaderViewActivity) renders with the platform's PdfRenderer: nothing to start. */
    override fun initFileBrowse(context: Context) {}
}
