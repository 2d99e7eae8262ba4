/*
 * Reply preview container showing the quoted message's sender name and either its digest or a
 * placeholder. The two child text views are built lazily, but initViews forces both during init,
 * adding the nickname before the content. bindMessage handles live and revoked messages;
 * showMissingMessage handles an original that no longer exists. Clicking a live preview asks the
 * view model to go to the message and dismisses any text selection popup.
 */
package cn.obbenix.nim.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ext.setThrottledClickListenerSeconds
import app.nim.getMessageDigest
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import cn.obbenix.nim.widget.nimtext.helper.SelectableTextHelper
import com.netease.nimlib.sdk.msg.model.IMMessage

class AxzReplyMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ReplyMessageContainer(context, attrs, defStyleAttr) {

    val nicknameLazy = lazy {
        createNicknameView(this)
    }
    val contentLazy = lazy {
        createContentView(this)
    }

    private val replyContentTxtView: AppCompatTextView by contentLazy

    private val replyNicknameTxtView: AppCompatTextView by nicknameLazy

    init {
        initViews()
    }

    fun initViews() {
        addView(replyNicknameTxtView)
        addView(replyContentTxtView)
    }

    /**
     * 绑定被回复消息体
     */
    fun bindMessage(viewModel: NimMessageViewModel?, imMessage: IMMessage) {
        val reAccount = imMessage.fromAccount
        val userInfo = UserRepository.getUserInfo(reAccount)
        // A known user "Tom" gives "Tom:"; an unknown account gives an empty nickname.
        val nickname = userInfo?.run {
            "$name:"
        } ?: ""
        replyNicknameTxtView.text = nickname

        val revoked = imMessage.localExtension?.get("revoke")
        // Only a Boolean true counts as revoked; any other stored value shows the normal digest.
        if (revoked != null && revoked == true) {
            replyContentTxtView.text = "消息已被撤回"
            // A revoked message is not navigable, so any listener left from an earlier bind is
            // removed.
            setOnClickListener(null)
        } else {
            replyContentTxtView.text = imMessage.getMessageDigest()
            setThrottledClickListenerSeconds {
                onReplyClick(viewModel, imMessage, it)
            }
        }
    }

    /**
     * 被回复消息被删除的消息体样式
     */
    fun showMissingMessage(fromAccount: String) {
        // Clears the click listener so a listener from an earlier bind no longer fires.
        setOnClickListener(null)
        val userInfo = UserRepository.getUserInfo(fromAccount)
        val nickname = userInfo?.run {
            "$name:"
        } ?: ""
        replyNicknameTxtView.text = nickname
        replyContentTxtView.text = "消息不存在"
    }

    companion object {

        private fun onReplyClick(msgViewModel: NimMessageViewModel?, gotoMsg: IMMessage, v: View) {
            // With a null view model navigation is skipped, but the selection popup is still
            // dismissed.
            msgViewModel?.gotoMessage(gotoMsg)
            SelectableTextHelper.getInstance()?.dismiss()
        }

        private fun createContentView(view: AxzReplyMessageView) =
            AppCompatTextView(view.context).apply {
                setTextColor(Color.parseColor("#86909C"))
                textSize = 13f
                // The content may wrap to two lines while the nickname stays on one, both ending
                // in an ellipsis.
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }

        private fun createNicknameView(view: AxzReplyMessageView) = AppCompatTextView(view.context).apply {
            setTextColor(Color.parseColor("#86909C"))
            textSize = 13f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
