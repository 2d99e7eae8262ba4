/*
 * Base for selectable entries: subclasses supply getItem's string, and isSelected starts false.
 */
package cn.obbenix.ui.pojo

import com.squareup.moshi.Json

abstract class SelectBean {
    @Json
    abstract  fun getItem():String?

    var isSelected = false

}
