package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass
import app.labour.model.JobOrderType

/**
 * 每个Tab的数量
 * @property type 工单类型
 * @property tabName tab名字
 * @property count 个数
 *
 */
@JsonClass(generateAdapter = true)
data class JobOrderTabBean(
    val type: JobOrderType,
    var tabName: String,
    var count: Int = 0
){

    /**
     * Caps the label at two digits: 99 shows "99", and 100 or more shows "99+".
     */
    fun getDisplayCount(): String {
        return if (count < 100) {
            count.toString()
        } else {
            "99+"
        }
    }
}
