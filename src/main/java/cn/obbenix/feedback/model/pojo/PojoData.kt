/*
 * Holds a nullable list of items and a total count that defaults to zero.
 */
package cn.obbenix.feedback.model.pojo

/**
 * @Package: cn.obbenix.feedback.model.pojo
 */
class PojoData<T> {
    var data: MutableList<T>? = null
    var totalCount: Int = 0
}
