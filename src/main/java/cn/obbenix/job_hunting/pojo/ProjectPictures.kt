/*
 * Holds a project picture's URL, null by default, for Moshi.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectPictures(
    //项目图片对应的url地址
    var projectUrl: String? = null
)
