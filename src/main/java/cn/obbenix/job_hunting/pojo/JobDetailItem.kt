/*
 * One typed entry of the job detail list: an Int itemType, which the JSON must supply, plus
 * optional data of type T.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobDetailItem<T>(
    override val itemType: Int,
    var data : T? = null
) : MultiItemEntity
