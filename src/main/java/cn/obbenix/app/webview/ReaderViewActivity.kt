/*
 * Opens a document for the url and name extras by handing them to ReaderViewModel, which then
 * yields state and one-off effects. initView subscribes render and handlerEffect before calling
 * renderUrl, so nothing emitted is missed. When a state carries a file, openFile wraps it in a
 * FileProvider URI and chooses a MIME type from its extension. It grants read access to each app
 * that can handle it, starts an external viewer and finishes this activity. The effects drive the
 * loading indicator and the toasts for failures and saves.
 */
package cn.obbenix.app.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager.MATCH_DEFAULT_ONLY
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import cn.obbenix.app.webview.contract.ReaderContract
import cn.obbenix.app.webview.databinding.WebviewActivityReaderBinding
import cn.obbenix.app.webview.viewmodel.ReaderViewModel
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.ClientContext
import cn.obbenix.services.flowex.observe
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ui2.postDelayed
import app.ui2.readStringOr
import java.io.File

class ReaderViewActivity : BaseDbActivity<WebviewActivityReaderBinding>() {

    /** 内容布局 */
    private var contentLayout: FrameLayout? = null

    private val titleLazy: Lazy<String?> = lazy { readTitle() }

    /**
     * Intent extras are read lazily on first access, each defaulting to an empty string.
     */
    private val name: String?
        get() = nameLazy.value
    private val nameLazy: Lazy<String?> = lazy { readName() }

    private val url: String?
        get() = urlLazy.value
    private val urlLazy: Lazy<String?> = lazy { readUrl() }

    private val viewModel by viewModels<ReaderViewModel>()

    override fun getLayout(): Int = R.layout.webview_activity_reader

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(
            this,
            this@ReaderViewActivity::render,
            this@ReaderViewActivity::handlerEffect
        )
        Log.e(TAG, "onBindView: url------ $url")
        // A missing url is passed on as an empty string rather than null.
        viewModel.renderUrl(url.orEmpty(), name)
    }

    override fun onDestroy() {
        contentLayout = null
        super.onDestroy()
    }

    private fun handlerEffect(effect: ReaderContract.ReaderEffect) {
        when (effect) {
            is ReaderContract.ReaderEffect.Loading -> showLoading()
            is ReaderContract.ReaderEffect.OpenFailed -> {
                // Only code 2 closes the screen, after a 100 ms delay so the toast is queued
                // first. Every failure hides the loading indicator.
                if (effect.code == 2) {
                    showAppToast("文件打开失败，请重试")
                    postDelayed({
                        finish()
                    }, 100L)
                }
                hideLoading()
            }

            is ReaderContract.ReaderEffect.SaveSuccess -> {
                showAppToast("保存成功")
            }

            is ReaderContract.ReaderEffect.SaveFailed -> {
                showAppToast("保存失败")
            }
        }
    }

    private fun render(viewState: ReaderContract.ReaderState) {

        // Every state that holds a file triggers openFile, which finishes the activity.
        viewState.file?.let { file ->
            Log.e(TAG, "render: 文件地址---------->${file.absolutePath}")
            openFile(file.absolutePath)
        }
    }

    private fun openFile(fileName: String) {

        val intent = Intent(Intent.ACTION_VIEW)

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 赋予临时权限
        // The authority depends on the client type. FileProvider throws IllegalArgumentException
        // if the file lies outside the paths configured for that authority.
        val uri = FileProvider.getUriForFile(
            this,
            if (ClientContext.isManagerClient()) "cn.obbenix.manager.webview.fileprovider" else "cn.obbenix.app.webview.fileprovider",
            File(fileName)
        )

        if (fileName.endsWith(".pdf")) {
            intent.setDataAndType(uri, "application/pdf")
        } else if (fileName.endsWith(".xls")) {
            intent.setDataAndType(uri, "application/vnd.ms-excel")
        } else if (fileName.endsWith(".xlsx")) {
            intent.setDataAndType(
                uri,
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            )
        } else if (fileName.endsWith(".doc")) {
            intent.setDataAndType(uri, "application/msword")
        } else if (fileName.endsWith(".docx")) {
            intent.setDataAndType(
                uri,
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )
        } else if (fileName.endsWith(".txt")) {
            intent.setDataAndType(uri, "text/plain")
        } else if (fileName.endsWith(".csv")) {
            intent.setDataAndType(uri, "text/csv")
        } else {
            intent.setDataAndType(uri, "application/*")
        }

        // Read permission is granted explicitly to every package that can resolve the intent, in
        // addition to the flag on the intent.
        val resInfoList = packageManager.queryIntentActivities(intent, MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            Log.e(TAG, "openFile: packageName = $packageName")
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Only ActivityNotFoundException is caught here.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showAppToast("没有找到可以打开文件的应用程序")
        }
        // The activity finishes whether or not a viewer was launched.
        finish()
    }

    private fun readTitle(): String? {
        return readStringOr("title", "")
    }

    private fun readUrl(): String? {
        return readStringOr("url", "")
    }

    private fun readName(): String? {
        return readStringOr("name", "")
    }


    companion object {
        private const val TAG = "TAG"
    }
}
