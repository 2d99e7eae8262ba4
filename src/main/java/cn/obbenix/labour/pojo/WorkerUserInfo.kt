/*
 * Holds a worker's status, arrival time type and expected pay, all nullable and defaulting to null
 * when absent from JSON.
 */
package cn.obbenix.labour.pojo

import app.labour.model.WorkerStatus
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class WorkerUserInfo(
    /**
     * 状态
     */
    val status: WorkerStatus? = null,

    /**
     * 到岗时间
     */
    val arrivalTimeType:  String? = null,

    /**
     * 薪资
     */
    val expectPrice: BigDecimal? = null
)
