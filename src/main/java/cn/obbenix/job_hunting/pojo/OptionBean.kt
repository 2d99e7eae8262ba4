/*
 * An option item that Moshi reads, whose name comes from the JSON key "title". It can be shown
 * through SelectBean's getItem and can report whether its code is one of two pricing-unit codes.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.ui.pojo.SelectBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OptionBean(
    val code: String? = null,
    val key: String? = null,
    @Json(name = "title") val name: String? = null
) : SelectBean(), Serializable {

    companion object {
        //自定义计价单位code
        const val CUSTOM_UNIT = "Recruit100200"
        //工作包计价单位code
        const val TASK_UNIT = "Recruit100300"
    }

    /**
     * Returns name, which is the value read from the JSON key "title".
     */
    override fun getItem(): String? {
        return name
    }

    //自定义计价单位和工作包计价单位
    fun isCustomOrTaskUnit(): Boolean {
        // Uses an exact string match; a null code is never equal to either constant, so it gives
        // false.
        return code == CUSTOM_UNIT || code == TASK_UNIT
    }
}
