/*
 * Lists the two dictionary types, POL and EDU, as enum constants.
 */
package cn.obbenix.resume.pojo

/**
 * 字典类型
 */
enum class DictTypeEnum {
    POL, EDU
}
