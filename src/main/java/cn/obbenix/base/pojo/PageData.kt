/*
 * Holds a page's item list, null until set, and a total count.
 */
package cn.obbenix.base.pojo

class PageData<T> {
    var data: List<T>? = null

    var totalCount: Int = 0
}
