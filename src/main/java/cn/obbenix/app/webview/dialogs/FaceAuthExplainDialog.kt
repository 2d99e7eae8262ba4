/*
 * Dialog that explains face authentication, with a close button and a body text whose complaint
 * word is a tappable link. onCreate builds the text in a SpannableStringBuilder. It stacks three
 * spans on that one range: a click span that navigates to the web page route, an
 * underline-clearing span and a colour span. LinkMovementMethod routes taps on the TextView to the
 * click span.
 */
package cn.obbenix.app.webview.dialogs

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.obbenix.app.webview.R
import cn.obbenix.app.webview.dialogs.base.BaseDialog
import cn.obbenix.services.RouteNavigator
import app.ext.setThrottledClickListener

class FaceAuthExplainDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_dialog_face_auth_explain_applets)

        val ivClose = findViewById<View>(R.id.ivClose)
        ivClose.setThrottledClickListener {
            dismiss()
        }

        val str =
            "您授权后，安心筑APP将获得您的面部特征信息，用于完成身份真实核验，为您提供相关服务的同时保障系统和服务的安全性。该信息的收集、存储、处理或使用将严格遵守安心筑《隐私协议》和国家市监局发布的《个人信息安全规范》等相关规定。若您认为开发者未严格遵守上述规定或存在其他侵害用户隐私或数据的情况可进行投诉。"
        val spannableStr = SpannableStringBuilder(str)
        val clickChar = "投诉"
        // lastIndexOf picks the final occurrence of clickChar. The constant text contains it near
        // its end, so every span below covers exactly those two characters.
        val startIndex = str.lastIndexOf(clickChar)
        spannableStr.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the web page route and passes the address to load under the "url" key,
                    // using the dialog's context.
                    RouteNavigator.getInstance().navigate("/webview/web", context) {
                        it.withString("url", "https://www.12377.cn")
                    }
                }
            },
            startIndex,
            startIndex + clickChar.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStr.setSpan(
            object : UnderlineSpan() {
                // The click span draws with the link colour and an underline. This span uses the
                // link colour but turns the underline off, so the word shows no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }
            },
            startIndex,
            startIndex + clickChar.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Gives the word the resource colour on top of the link colour set by the spans before it.
        spannableStr.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    cn.obbenix.resources.R.color.bg_22bb62
                )
            ),
            startIndex,
            startIndex + clickChar.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val tvContent = findViewById<TextView>(R.id.tvContent)
        // Without LinkMovementMethod, the TextView does not deliver taps to ClickableSpan.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = spannableStr
    }
}
