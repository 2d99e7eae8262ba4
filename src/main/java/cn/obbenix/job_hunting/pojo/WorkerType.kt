/*
 * Worker profile sections, each with a Chinese label and an optional subtitle that defaults to
 * null.
 */
package cn.obbenix.job_hunting.pojo

enum class WorkerType(val description: String, val subTitle: String? = null) {
    WORKER_INFO("工人信息"),
    INTERVIEW_VIDEO("面试视频"),
    FIND_JOD_INFO("找活信息"),
    WORK_EXPERIENCE("工作经历", "(选填)"),
    CERTIFICATE_FOR_SPECIAL_OPERATORS("特种作业人员证书", "(选填 0/5)")
}
