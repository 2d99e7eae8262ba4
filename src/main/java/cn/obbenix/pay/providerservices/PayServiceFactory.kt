package cn.obbenix.pay.providerservices

import cn.obbenix.pay_services.PayService

/**
 * Returns a fresh instance on every call; nothing is cached.
 */
fun createPayService() : PayService {
    return PaymentServiceImpl()
}
