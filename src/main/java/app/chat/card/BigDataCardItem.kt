/*
 * Supplies the left-side big-data card layout to BigdataCardItemBase, which binds the IM message
 * and view model.
 */
package app.chat.card

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardBigdataBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.model.IMMessage

class BigDataCardItem(imMessage: IMMessage, viewModel: NimMessageViewModel ) :
    BigdataCardItemBase<LayoutChatMessageLeftCardBigdataBinding>(imMessage, viewModel) {

    override val layoutRes: Int = R.layout.layout_chat_message_left_card_bigdata
}
