/*
 * Holds invite details and a QR code, each null by default.
 */
package app.resume.state

import cn.obbenix.resume.pojo.InviteDetailBean
import cn.obbenix.resume.pojo.QRCodeV2

data class InviteDetailState (
    val inviteData: InviteDetailBean? = null,
    val qrData: QRCodeV2? = null
)
