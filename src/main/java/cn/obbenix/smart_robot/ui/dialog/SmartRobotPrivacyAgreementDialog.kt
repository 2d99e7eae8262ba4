/*
 * Shows the AI assistant disclaimer dialog, with a clickable privacy-policy link inside the text,
 * plus agree and disagree buttons. Both buttons dismiss the dialog. Agree then also calls the
 * listener given through setAgreeListener, so the caller has to register it before the user taps.
 * The link goes through RouteNavigator to the "/webview/web" route, and the page it opens depends
 * on the client type.
 */
package cn.obbenix.smart_robot.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.ext.appendClickableText
import app.ext.setSafeClickListener
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.smart_robot.R
import cn.obbenix.smart_robot.databinding.RobotPrivacyAgreementDialogBinding
import cn.obbenix.ui.abs.DbDialogFragment

class SmartRobotPrivacyAgreementDialog : DbDialogFragment<RobotPrivacyAgreementDialogBinding>() {
    /**
     * Stays null until setAgreeListener runs, and agreeing then only dismisses.
     */
    private var agreeListener: AgreeClickListener? = null

    override val layout: Int = R.layout.robot_privacy_agreement_dialog

    override fun onViewCreated2(view: View?, savedInstanceState: Bundle?) {
        binding.apply {
            // The three appends run in order, so the clickable policy title sits between the intro
            // text and the closing sentence.
            content.append("感谢您使用智建宝 AI 语音助手～\n\n鉴于人工智能技术的特性，智建宝 AI 语音助手提供的专业知识仅供参考，不能替代专业人士的建议和指导。在使用这些知识时，您应自行判断其准确性和适用性。\n请仔细阅读")

            content.appendClickableText(
                "《隐私政策》",
                color = Color.parseColor("#08A86D")
            ) {
                openPrivacyPolicy()
            }

            content.append("中的相关风险提醒。点击 “同意并继续” 开始使用我们的 AI 语音助手服务。")

            agree.setSafeClickListener { onAgreeClick(it) }

            disAgree.setSafeClickListener { onDisagreeClick(it) }

        }

    }

    private fun openPrivacyPolicy() {
        RouteNavigator.getInstance().navigate("/webview/web", context) {
            // The "url" value depends on ClientContext's isWorkerClient flag: worker clients get
            // one policy page and all other clients get the other.
            it.A(
                "url",
                if (ClientContext.instance.isWorkerClient)
                    "https://oss-cdn.example/legal/ysxy/yszcgrb.html" else
                    "https://oss-cdn.example/legal/ysxy/yszcglb.html"
            )
        }
    }

    private fun onAgreeClick(view: View) {
        // The dialog is dismissed before the listener is called.
        dismiss()
        agreeListener?.onAgree()
    }

    private fun onDisagreeClick(view: View) {
        dismiss()
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setAgreeListener(iClickAgreeListener: AgreeClickListener){
        this.agreeListener = iClickAgreeListener
    }

    interface AgreeClickListener{
        fun onAgree()
    }

}
