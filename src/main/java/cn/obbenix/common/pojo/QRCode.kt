/*
 * Models a QR payload; the three strings default to empty, and the two ids have no default.
 */
package cn.obbenix.common.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QRCode(
    val terminal: String? = "",
    val type: String? = "",
    val value: String? = "",
    val operatingUserId: Long?,
    val qrcodeId: Long?
) {
    /**
     * The type field stays a plain String and is not checked against these names.
     */
    enum class QRType {
        // 个人二维码
        personal,

        // 工作组二维码
        team,

        // 空间维码
        proj,

        // 跳转网站
        http,

        // 登陆
        login,

        // project
        proj_invite
    }
}
