package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

/**
 *
 * @property bankAbbr 银行代码
 * @property bankLogo 银行logo
 * @property bankName 银行名称
 * @property bankNumber 银行卡号
 */
@JsonClass(generateAdapter = true)
data class BankInfo(
    val bankAbbr: String? = "",
    val bankLogo: String? = "",
    val bankName: String? = "",
    val bankNumber: String? = ""
)
