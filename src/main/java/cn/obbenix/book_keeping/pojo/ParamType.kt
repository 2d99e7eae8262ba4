/*
 * Two-valued enum marking a parameter as SYSTEM or CUSTOM.
 */
package cn.obbenix.book_keeping.pojo

enum class ParamType {
    SYSTEM,
    CUSTOM,
}
