/*
 * Shows the face-authorization consent text in a dialog with a close icon that dismisses it, and
 * turns the closing characters of that text into a styled tappable link. Tapping the link asks
 * RouteNavigator to open the "/webview/web" route, and FaceAuthExplainDialogUrlOpener puts the
 * target address onto the navigator.
 */
package cn.obbenix.applets.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.obbenix.applets.R
import cn.obbenix.applets.dialog.base.BaseDialog
import cn.obbenix.services.RouteNavigator

import app.ext.setThrottledClickListener

class FaceAuthExplainDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the findViewById lookups below, which need the inflated layout to find
        // ivClose and tvContent.
        setContentView(R.layout.dialog_face_auth_explain_applets)
        val ivClose: View = findViewById(R.id.ivClose)
        ivClose.setThrottledClickListener {
            dismiss()
        }
        val ssb = SpannableStringBuilder("您授权后，示例通APP将获得您的面部特征信息，用于完成身份真实核验，为您提供相关服务的同时保障系统和服务的安全性。该信息的收集、存储、处理或使用将严格遵守示例通《隐私协议》和国家市监局发布的《个人信息安全规范》等相关规定。若您认为开发者未严格遵守上述规定或存在其他侵害用户隐私或数据的情况可进行投诉。")
        // 147..149 为末尾的“投诉”二字
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteNavigator.getInstance().navigate(
                    "/webview/web",
                    context,
                    FaceAuthExplainDialogUrlOpener
                )
            }
        }, 147, 149, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The three spans share one range: this one removes the underline that a ClickableSpan
        // would otherwise draw.
        ssb.setSpan(FaceAuthExplainDialogUnderlineSpan(), 147, 149, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.bg_22bb62)), 147, 149, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tvContent: TextView = findViewById(R.id.tvContent)
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpan ranges, so the
        // complaint link would never fire.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = ssb
    }
}
