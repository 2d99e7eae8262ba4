package cn.obbenix.job_hunting.pojo

/**
 * 视频状态
 */
object VideoStatus {

    /**
     * 未上传
     */
    const val NOT_UPLOAD = "NOT_UPLOAD"

    /**
     * 待审核
     */
    const val AUDIT =  "AUDIT"


    /**
     * 审核失败
     */
    const val AUDIT_FAIL = "AUDIT_FAIL"

    /**
     * 审核通过
     */
    const val APPROVED = "APPROVED"
}
