/*
 * Two worker list categories, each carrying a Chinese display title.
 */
package cn.obbenix.job_hunting.pojo

enum class WorkerOtherListType(val title: String) {

    WORK_EXPERIENCE_ITEM("工作经历"),
    WORKER_CERTIFICATE("特种作业人员证书")
}
