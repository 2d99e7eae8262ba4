/*
 * One reminder popup: whether to show it, its type, picture, reason texts and SelectLabourData
 * professions.
 */
package app.labour.model

import cn.obbenix.labour.pojo.SelectLabourData

data class RemindPopupData(
    val needPop: Boolean? = null,
    val remindType: String? = null,
    val picture: String? = null,
    val reasonList: List<String>? = null,
    val professionList: List<SelectLabourData>? = null
)
