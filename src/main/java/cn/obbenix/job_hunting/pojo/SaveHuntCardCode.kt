package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

// 保存找人卡code DATA 返回
@JsonClass(generateAdapter = true)
data class SaveHuntCardCode(
    val errorCode:String? = null
)
