package cn.obbenix.app.webview.providerservices

import android.content.Context
import android.content.Intent
import cn.obbenix.app.webview.ReaderViewActivity
import cn.obbenix.common_services.DocumentPreviewService

/** Document preview (registered in a/ServiceProvider__TheRouter__1679242666): opens the file browser. */
object DocumentPreviewServiceFactory {
    fun create(): DocumentPreviewService = DocumentPreviewServiceImpl()
}

internal class DocumentPreviewServiceImpl : DocumentPreviewService {
    override fun preview(context: Context, url: String, name: String, canExport: Boolean): Boolean {
        context.startActivity(
            Intent(context, ReaderViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("name", name)
                .putExtra("canExport", canExport)
        )
        return true
    }
}
