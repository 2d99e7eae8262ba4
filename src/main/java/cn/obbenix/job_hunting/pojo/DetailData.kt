/*
 * Holds a list of Groupie Group items with follow, load-more, timestamp and title state; absent
 * JSON keys take these defaults.
 */
package cn.obbenix.job_hunting.pojo

import com.xwray.groupie.Group
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailData(val items   : List<Group>? = emptyList(),
                      var isFollow: Boolean? = false,
                      val isShowFollow: Boolean? = false,
                      val isLoadMore: Boolean? = false,
                      var updateTime: Long = 0,
                      var title: String? = null
)
