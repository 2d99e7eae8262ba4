/*
 * Shows one document image with rounded corners below a title bar, using the title and documentUrl
 * values that readString returns.
 */
package cn.obbenix.user.v3

import android.os.Bundle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ActivityDocumentDetailBinding
import app.ext.loadImageWithRadius
import app.ext.setTitleText
import app.ui2.readString

class DocumentDetailActivity : BaseDbActivity<ActivityDocumentDetailBinding>() {

    override fun getLayout(): Int = R.layout.activity_document_detail

    private val title by lazy { readString("title") }

    private val documentUrl by lazy { readString("documentUrl") }

    override fun initView(savedInstanceState: Bundle?) {
        // Nothing is set when the binding is null, and a null title shows as empty text.
        binding?.let {
            it.titleBar.setTitleText(title.orEmpty())
            it.document.loadImageWithRadius(documentUrl)
        }
    }
}
