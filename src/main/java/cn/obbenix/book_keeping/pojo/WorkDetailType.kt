/*
 * Kinds of rows in a work-day detail, mapped by WorkDetailItemData.
 */
package cn.obbenix.book_keeping.pojo

/**
 * @desc: 工日详情的类型
 */
enum class WorkDetailType {
    RECORD_TIME,
    PROJECT,
    WORK_CONTENT,
    WORK_PRICE,
    PIC,
    AUDIO,
    REMARK;
}
