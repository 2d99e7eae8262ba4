/*
 * Describes one row of a work-day detail list: its WorkDetailType decides the title and whether a
 * value text is shown, and showTime renders its date or date range.
 */
package cn.obbenix.book_keeping.pojo

import app.ext.formatTimestamp

/**
 * @desc: 工日详情的数据列表
 */
data class WorkDetailItemData(
    val type: WorkDetailType,
    val content: String? = null,
    val audioUrl: String? = null,
    val pics: List<String>? = null,
    val speechTime: Long? = null,
    val time: Long? = null,
    val endTime: Long? = null
) {

    val showTime: String
        get() {
            // A null, non-positive or equal endTime means a single day, so only the start date is
            // shown; otherwise both dates are joined with " - " in yyyy.MM.dd.
            return if (endTime == null || endTime <= 0 || endTime == time) {
                (this@WorkDetailItemData.time
                    ?.formatTimestamp("yyyy.MM.dd")).toString()
            } else {
                "${
                    (this@WorkDetailItemData.time
                        ?.formatTimestamp("yyyy.MM.dd"))
                } - ${endTime.formatTimestamp("yyyy.MM.dd")}"
            }
        }

    /**
     * False only for PIC and AUDIO.
     */
    fun showValueTextView(): Boolean {
        return when (type) {
            WorkDetailType.RECORD_TIME,
            WorkDetailType.PROJECT,
            WorkDetailType.WORK_CONTENT,
            WorkDetailType.WORK_PRICE,
            WorkDetailType.REMARK -> true
            else -> false
        }
    }

    /**
     * REMARK has no branch of its own and reaches the else label 备注 (remark).
     */
    fun title(): String {
        return when (type) {
            WorkDetailType.RECORD_TIME -> "日期"
            WorkDetailType.PROJECT -> "参建项目"
            WorkDetailType.WORK_CONTENT -> "工作内容"
            WorkDetailType.WORK_PRICE -> "单价"
            WorkDetailType.PIC -> "图片"
            WorkDetailType.AUDIO -> "语音"
            else -> "备注"
        }
    }
}
