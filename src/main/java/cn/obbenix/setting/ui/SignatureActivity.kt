package cn.obbenix.setting.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ext.setThrottledClickListener
import app.ext.setTitleText
import app.ext.showToastMessage
import cn.obbenix.base.BaseActivity
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting.R
import cn.obbenix.ui.weights.AxzTitleBar
import cn.obbenix.user_services.services.UserRepositoryService
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

/**
 * Writing one's signature (/setting/SignatureActivity: 签名管理's sign action, the web command toSign, and web
 * pages that wait for its result): drawn on a pad, upright or across the whole screen; saved as a picture, uploaded
 * to the object store and handed in as the user's hand signature. A saved signature closes the page with RESULT_OK
 * and the picture's address as "url".
 */
class SignatureActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_signature

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<AxzTitleBar>(R.id.titleBar).setTitleText(getString(R.string.setting_signature_pad_title))
        val portrait = findViewById<View>(R.id.portraitSignLayout)
        val full = findViewById<View>(R.id.fullSignatureLayout)
        val sign = findViewById<SignaturePadView>(R.id.sign)
        val fullSign = findViewById<SignaturePadView>(R.id.fullSign)
        findViewById<View>(R.id.btnClear).setThrottledClickListener { sign.clear() }
        findViewById<View>(R.id.btnSave).setThrottledClickListener { save(sign) }
        findViewById<View>(R.id.fullSignClearLayout).setThrottledClickListener { fullSign.clear() }
        findViewById<View>(R.id.fullSaveBtn).setThrottledClickListener { save(fullSign) }
        findViewById<View>(R.id.btnSwitchFull).setThrottledClickListener {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            portrait.visibility = View.GONE
            full.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.fullExitFullLayout).setThrottledClickListener {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            full.visibility = View.GONE
            portrait.visibility = View.VISIBLE
        }
    }

    private fun save(pad: SignaturePadView) {
        if (pad.isEmpty) {
            showToastMessage(getString(R.string.setting_signature_empty))
            return
        }
        val file = File(cacheDir, "signature_${System.currentTimeMillis()}.png")
        file.outputStream().use { pad.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        lifecycleScope.launch {
            runCatching {
                val oss = RouteNavigator.getInstance().getService(OssEngineService::class.java) ?: throw IOException("no upload service")
                val url = oss.upload(file.path, "signature")
                RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
                    ?.handSignature(mapOf("name" to file.name, "url" to url))
                url
            }.onSuccess { url ->
                showToastMessage(getString(R.string.setting_signature_saved))
                setResult(RESULT_OK, Intent().putExtra("url", url))
                finish()
            }.onFailure { showToastMessage(it.message) }
            file.delete()
        }
    }
}
