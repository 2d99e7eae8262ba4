package cn.obbenix.setting.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ext.loadImage
import app.ext.setThrottledClickListener
import app.ext.setTitleText
import app.ext.showToastMessage
import app.ui2.readString
import cn.obbenix.base.BaseActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting.R
import cn.obbenix.ui.weights.AxzTitleBar
import cn.obbenix.user_services.services.UserRepositoryService
import errors.EmptyResponseException
import kotlinx.coroutines.launch

/**
 * Signature management (/setting/SignatureManagementActivity, the mine page's 签名管理, extra url: the user's
 * signature picture as the app holds it): the signature the server keeps for the user, asked for again each time
 * the page shows, or that there is none yet; signing opens the signature pad.
 */
class SignatureManagementActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_signature_management

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<AxzTitleBar>(R.id.titleBar).setTitleText(getString(R.string.setting_signature_title))
        findViewById<View>(R.id.btn).setThrottledClickListener {
            RouteNavigator.getInstance().navigate("/setting/SignatureActivity", this)
        }
        show(readString("url"))
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            runCatching { RouteNavigator.getInstance().getService(UserRepositoryService::class.java)?.getSignature() }
                .onSuccess { signature -> signature?.let { show(it.url) } }
                // no signature yet: the server answers none
                .onFailure { if (it !is EmptyResponseException) showToastMessage(it.message) }
        }
    }

    private fun show(url: String?) {
        val signed = !url.isNullOrEmpty()
        val signature = findViewById<ImageView>(R.id.signature)
        signature.visibility = if (signed) View.VISIBLE else View.GONE
        if (signed) signature.loadImage(url)
        findViewById<TextView>(R.id.tvDesc).visibility = if (signed) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.btn).text = getString(if (signed) R.string.setting_signature_modify else R.string.setting_signature_sign)
    }
}
