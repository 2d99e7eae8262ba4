/*
 * Hands out PayService instances; each call returns a new PaymentServiceImpl.
 */
package cn.obbenix.pay.providerservices

import cn.obbenix.pay_services.PayService

object PayServiceFactory {
    @JvmStatic
    fun createPayService() : PayService {
        return PaymentServiceImpl()
    }
}
