/*
 * Hands each raw attachment string from the messaging SDK to CardAttachDecoder.parseCard and
 * returns whatever it yields.
 */
package app.message.attach

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

class AttachmentParser : MsgAttachmentParser{
    override fun parse(attach: String?): MsgAttachment? {
        return CardAttachDecoder.parseCard(attach)
    }
}
