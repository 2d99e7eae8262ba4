/*
 * Carries a template tag and task name read from JSON; both checks compare the tag to fixed
 * values, so a null tag gives false.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BizExtParamObj(
    val CUSTOM_TEMPLATE_TAG: String? = null,
    val workerTaskName: String? = null,
) {
    fun isTask(): Boolean {
        return CUSTOM_TEMPLATE_TAG == "TOBE_RECEIVE_TASK"
    }

    fun isWorkRecord(): Boolean {
        return CUSTOM_TEMPLATE_TAG == "TOBE_RECEIVE_WORK_RECORD"
    }
}
