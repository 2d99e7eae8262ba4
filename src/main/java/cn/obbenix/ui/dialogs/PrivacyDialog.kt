/*
 * Shows a privacy consent dialog whose text embeds two tappable links, to a user agreement and a
 * privacy policy, with URLs picked by whether the client is a worker client. Tapping a link opens
 * the page through a lazily resolved service, or through a routed web view activity when that
 * service is missing. Caller-supplied actions for the agree and refuse buttons are set through
 * chainable setters, and dismiss releases the binding.
 */
package cn.obbenix.ui.dialogs

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ext.appendClickableText
import app.ext.getColorFromRes
import cn.obbenix.app.webview.dialogs.base.BaseDialog
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.DialogPrivacyBinding
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.ShanYanService
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.therouter.router.Navigator

@NBSInstrumented
class PrivacyDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * Resolved on first use and then cached for this dialog, even when the result is null, so the
     * lookup runs at most once.
     */
    private val serviceLazy = lazy { resolveShanYanService() }
    private var binding: DialogPrivacyBinding? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_privacy, null, false)
        binding?.let { dialogBinding ->
            setContentView(dialogBinding.root)

            // Both URLs are fixed when the dialog is built, so a later change of client type does
            // not affect this dialog.
            val userAgreementUrl = if (ClientContext.instance.isWorkerClient()) {
                "https://cdn.sample-app.example/legal/fwxy/yhsyxygrb.html"
            } else {
                "https://cdn.sample-app.example/legal/fwxy/yhsyxyglb.html"
            }

            val privacyPolicyUrl = if (ClientContext.instance.isWorkerClient()) {
                "https://cdn.sample-app.example/legal/ysxy/yszcgrb.html"
            } else {
                "https://cdn.sample-app.example/legal/ysxy/yszcglb.html"
            }

            // Setting text first replaces any text from the layout. The appends then build the
            // sentence in order, so reordering them reorders the visible text.
            dialogBinding.contentText.apply {
                text = "我们非常重视用户个人信息保护，在您使用示例应用前，请认真阅读并充分理解"
                appendClickableText(
                    str = "《用户协议》",
                    color = getColorFromRes(R.color.colorAccent),
                    clickAction = { openUserAgreement(activity, userAgreementUrl) }
                )
                append("和")
                appendClickableText(
                    str = "《隐私政策》",
                    color = getColorFromRes(R.color.colorAccent),
                    clickAction = { openPrivacyPolicy(activity, privacyPolicyUrl) }
                )
                append(" ，如您已阅读并同意以上协议与政策的全部内容，请点击「同意并继续」")
            }
        }
    }

    /**
     * After this, binding is null and the setters below silently do nothing.
     */
    override fun dismiss() {
        binding?.unbind()
        binding = null
        super.dismiss()
    }

    private fun getService(): ShanYanService? = serviceLazy.value

    fun openPrivacyPage(context: Context, url: String, title: String?) {
        // The Elvis operator falls back to the router's web view with the URL argument when no
        // service is found, or when the service call itself yields null. A null title becomes an
        // empty string.
        getService()?.startPrivacyActivity(context, url, title.orEmpty()) ?: RouteNavigator.getInstance().navigate(
            "/resources/WebViewActivity",
            context
        ) {
            it.putUrlArgument(url)
        }
    }

    private fun Navigator.putUrlArgument(url: String) {
        withString("url", url)
    }

    private fun openUserAgreement(activity: Activity, url: String) {
        openPrivacyPage(activity, url, "用户协议")
    }

    private fun openPrivacyPolicy(activity: Activity, url: String) {
        openPrivacyPage(activity, url, "隐私政策")
    }

    /**
     * 同意隐私协议
     */
    fun setAgreeAction(action: (() -> Unit)?): PrivacyDialog {
        // Each call replaces the earlier listener, and a null action leaves a listener that does
        // nothing. The dialog is not dismissed here, and the method returns this for chaining.
        binding?.agreeButton?.setOnClickListener { view ->
            action?.invoke()
        }
        return this
    }

    /**
     * 拒绝隐私协议
     */
    fun setRefuseAction(action: (() -> Unit)?): PrivacyDialog {
        // Follows the same rules as setAgreeAction, applied to the refuse button.
        binding?.refuseButton?.setOnClickListener { view ->
            action?.invoke()
        }
        return this
    }

    private companion object {
        private fun resolveShanYanService(): ShanYanService? {
            return RouteNavigator.getInstance().getService(ShanYanService::class.java)
        }
    }
}
