/*
 * Holds labour detail data with a timestamp and coordinates as screen state.
 */
package app.labour.state

import cn.obbenix.labour.pojo.LabourDetailBean

/**
 * time defaults to creation time, so copies with equal data still differ under equals; coordinates
 * default to 0.0, not null.
 */
data class LabourDetailState(

    /**
     * 数据
     */
    val data: LabourDetailBean? = null,

    /***
     * 时间标记
     */

    val time: Long = System.currentTimeMillis(),

    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
) {
    override fun toString(): String =
        "State(data=$data, time=$time, latitude=$latitude, longitude=$longitude)"
}
