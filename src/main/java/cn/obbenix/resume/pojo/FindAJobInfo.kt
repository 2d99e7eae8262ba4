/*
 * Data class holding a status code, an area name, an expected salary and an untyped tag, read and
 * written as JSON through a generated Moshi adapter. jobRequirement joins three parts with " · ":
 * a status label, the salary with a per-day unit when it is non-null, and the processed area name
 * when it is non-empty.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass
import app.router.lastSegmentsJoin

/**
 * 求职意向信息
 */
@JsonClass(generateAdapter = true)
public data class FindAJobInfo(
    val jobWantedStatus: Int?,
    val jobAreaName: String? = "",
    val expectSalary: Int? = 0,
    val professionTag: Any?,
): WorkerItem() {
    val jobRequirement: String
        get() {
            val stateBuilder = StringBuffer()
            // null and every code other than 0 and 1 share the same label.
            val stateStr = when (jobWantedStatus) {
                0 -> "在职 找下一份"
                1 -> "找活中"
                null -> "暂不找活"
                else -> "暂不找活"
            }
            stateBuilder.append(stateStr)
            expectSalary?.let {
                if (stateBuilder.isNotEmpty()){
                    stateBuilder.append(" · ")
                }
                stateBuilder.append("${it} 元/日")
            }
            if (!jobAreaName.isNullOrEmpty()){
                if (stateBuilder.isNotEmpty()){
                    stateBuilder.append(" · ")
                }
                stateBuilder.append(jobAreaName.lastSegmentsJoin("、", ""))
            }
            return stateBuilder.toString()
        }

}
