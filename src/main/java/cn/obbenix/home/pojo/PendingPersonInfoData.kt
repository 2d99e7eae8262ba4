package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

/**
 * 待办人员信息数据实体类
 *
 * @property realName 用户真实名称
 * @property avatar 用户头像地址
 * @property mobilePhone 用户手机号
 * @property mobilePhoneCiphertext 用户密文手机号
 */
@JsonClass(generateAdapter = true)
data class PendingPersonInfoData(
    val realName: String? = null,
    val avatar: String? = null,
    val mobilePhone: String? = null,
    val mobilePhoneCiphertext: String? = null,
)
