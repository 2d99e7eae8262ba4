/*
 * Holds a topic's post and browse counts, both null by default.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicBrowseBean(
  // 发帖量
  val postCount: Long? = null,
  // 浏览量
  val browseCount: Long? = null
)
