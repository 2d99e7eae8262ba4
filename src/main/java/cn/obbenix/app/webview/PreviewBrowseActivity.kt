package cn.obbenix.app.webview

import android.content.Intent
import android.os.Bundle
import app.ui2.readString
import cn.obbenix.app.webview.databinding.WebviewActivityPreviewBrowseBinding
import cn.obbenix.base.BaseDbActivity

/**
 * The document browser (/web/reader, "url" and "name"): shows the name and hands the document
 * to the file reader, which fetches it and opens it in a viewer app.
 */
class PreviewBrowseActivity : BaseDbActivity<WebviewActivityPreviewBrowseBinding>() {

    override fun getLayout(): Int = R.layout.webview_activity_preview_browse

    override fun isLoadSirEnabled(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(readString("name").orEmpty())
        startActivity(
            Intent(this, ReaderViewActivity::class.java)
                .putExtra("url", readString("url"))
                .putExtra("name", readString("name"))
        )
        finish()
    }
}
