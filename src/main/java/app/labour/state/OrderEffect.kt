/*
 * Defines one-off order events: toast text, order counts, and a job order list tagged with an
 * isRefresh flag.
 */
package app.labour.state

import cn.obbenix.labour.pojo.JobOrderBean
import cn.obbenix.labour.pojo.JobOrderCountBean

/**
 * Unlike the other effects, its Toast allows a null message.
 */
sealed class OrderEffect {

    /**
     * 提示
     */
    data class Toast(val msg: String?): OrderEffect()

    /**
     * 订单数量
     */
    data class JobOrderCountEffect(val data: JobOrderCountBean? = null) : OrderEffect()


    /**
     * 工单数据
     */
    data class JobOrderEffect(val isRefresh:Boolean,val list: List<JobOrderBean>) : OrderEffect()

}
