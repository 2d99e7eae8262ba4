/*
 * Fallback body for unrecognised messages: it inflates the fixed item_no_support_body layout into
 * the parent and binds no message data.
 */
package cn.obbenix.nim.ui.message.body

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.obbenix.nim.R
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 不能识别的消息体的展示
 */
internal class NoSupportBodyUI(
    context: Context,
    imMessage: IMMessage,
    parent: ViewGroup?,
) : BodyWrapper<MsgAttachment>(context, imMessage, parent) {

    init {
        val inflater = LayoutInflater.from(context)
        // The returned binding is discarded because the layout needs no values; only attaching it
        // to parent matters.
        DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_no_support_body,
            parent,
            true
        )
    }
}
