/*
 * Describes a recruitment posting that can be both JSON-mapped and Java-serialized. Every property
 * has a default, channelCode being "APP", so callers may omit any of them; only the two work-hour
 * fields stay mutable.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.community.pojo.RecruitAddressBean
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RecruitBean(
    val channelCode: String = "APP",
    val recruitId: Long? = null,
    val recruitAddress: RecruitAddressBean? = null,
    val recruitJobs: List<RecruitJobBean>? = null,
    val projectPictures: List<ProjectUrlBean>? = null,
    val overtimePay: String? = null,
    val multiple: String? = null,
    var workHourStartTime: String? = null,
    var workHourEndTime: String? = null
) : Serializable
