/*
 * Holds the state of a detail form for Moshi: status and title have no defaults and must be
 * passed, while the boolean flags, deadline, counters and button list fall back to the defaults
 * shown.
 */
package cn.obbenix.labour.pojo

import app.labour.model.DetailOptionData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailStateBean (
    val status : String?, //状态
    val title : String, //表单名字
    val showBottomLayout : Boolean = true, // 底部按钮布局
    val showDeadlineLayout : Boolean = true, // 时间布局
    val hasAccepted : Boolean = false, //是否已受理
    val endDate : Long = 0L, //受理截至日期
    val leftCount : Int = 0, //剩余结果令
    val overDays : Int = 0, //超期天数
    val leftDays : Int = 0, //剩余天数
    val showSubtitle: Boolean = false, //是否展示副标题
    val buttonList : List<DetailOptionData>? = null //按钮列表
)
