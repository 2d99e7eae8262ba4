/*
 * A Moshi-parsed record that implements MultiItemEntity; itemType and temp3 are non-null, while
 * the other fields may be null.
 */
package cn.obbenix.resume.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempTask(
        override val itemType: Int,    //Item的类型，这个是必须的
        val tempID: Int?,  //Temp任务ID
        val temp1: String?,
        val temp2: String?,
        val temp3: String
) : MultiItemEntity
