/*
 * Supplies the right bigdata card layout to BigdataCardItemBase, which binds the message and view
 * model. The class itself adds only the layout resource.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageRightCardBigdataBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

internal class RightCardBigdataItem(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
): BigdataCardItemBase<LayoutChatMessageRightCardBigdataBinding>(
    data = imMessage,
    viewModel = viewModel
) {

    override fun getLayout() = R.layout.layout_chat_message_right_card_bigdata
}
