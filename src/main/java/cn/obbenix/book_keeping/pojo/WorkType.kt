/*
 * Three constants, TIME, AMOUNT and REST, in this ordinal order.
 */
package cn.obbenix.book_keeping.pojo

/**
 * 工时或者工量
 */
enum class WorkType {
    TIME, AMOUNT, REST
}
