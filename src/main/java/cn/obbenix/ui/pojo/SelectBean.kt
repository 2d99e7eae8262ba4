package cn.obbenix.ui.pojo

import com.squareup.moshi.g_2

/**
 * Subclasses supply getItem(); isSelected is mutable per-instance state starting false.
 */
abstract class SelectBean {
    @g_2
    abstract  fun getItem():String?

    var isSelected = false

}
