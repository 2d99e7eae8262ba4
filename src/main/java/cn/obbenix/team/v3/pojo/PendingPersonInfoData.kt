/*
 * Holds name, avatar and two phone fields, all nullable and defaulting to null;
 * PendingPersonInfoDataJsonAdapter reads and writes it.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingPersonInfoData(
    val realName: String? = null,
    val avatar: String? = null,
    val mobilePhone: String? = null,
    val mobilePhoneCiphertext: String? = null
)
