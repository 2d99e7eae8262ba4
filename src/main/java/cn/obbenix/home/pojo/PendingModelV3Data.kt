package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

/**
 * 卡片数据实体类 v3
 */
@JsonClass(generateAdapter = true)
data class PendingModelV3Data(
    val buttons: ArrayList<ButtonsData>? = null,
)
