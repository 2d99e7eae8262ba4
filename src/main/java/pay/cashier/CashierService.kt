/*
 * Exposes the cashier endpoints to the rest of the app through one lazily built CashierApi
 * instance. The query and order methods pass their arguments to the API and return its
 * HttpResponse unchanged. createMockPayOrder builds a complete test payment order in code, so a
 * payment can be started without a real business order.
 */
package pay.cashier

import app.pay2.MockPayInfo
import app.ui.util2.createService
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.pay.pojo.CashInfo
import cn.obbenix.pay.pojo.CashInfoV2
import cn.obbenix.pay.pojo.PayInfoV2
import cn.obbenix.pay.pojo.PayResult
import repository.BaseRepository
import java.util.UUID

class CashierService: BaseRepository() {
    /**
     * Built on first access through createService, then reused for every later call on this
     * instance.
     */
    val cashierApi: CashierApi by lazy {
        createService(CashierApi::class)
    }

    suspend fun queryCashInfo(bizAppId: String, tradeNo: String, payOrderNo: String): HttpResponse<CashInfo> {
        return cashierApi.queryCashInfo(bizAppId, tradeNo, payOrderNo)
    }

    suspend fun getCashierInfo(payOrderNo: String): HttpResponse<CashInfoV2> {
        return cashierApi.getCashierInfo(payOrderNo)
    }

    suspend fun prePay(params: Any): HttpResponse<Map<String, Any>> {
        return cashierApi.confirmPay(params)
    }

    suspend fun placePayOrder(params: Any): HttpResponse<PayInfoV2> {
        return cashierApi.placePayOrder(params)
    }

    suspend fun getPlaceOrderResult(payOrderNo: String): HttpResponse<PayResult> {
        return cashierApi.getPlaceOrderResult(payOrderNo)
    }

    /**
     * Sends a fixed demo order to preparePayOrder. The two items' amounts, 1 and 1.5, add up to
     * payAmount 2.5, so the item totals match the order total.
     */
    suspend fun createMockPayOrder(): HttpResponse<MockPayInfo> {
        return cashierApi.preparePayOrder(
            mapOf(
                "mchNo" to "axzo",
                "appId" to 10001,
                "transType" to "PAYMENT",
                "payObjectId" to 1,
                "payObjectType" to "OU",
                "payObjectName" to "测试企业",
                "channelCode" to "AXZO",
                "channelProductCode" to "AXZO_BATCH_MOCK",
                "payExpireTime" to null,
                "payAmount" to 2.5,
                "bizOrderNo" to UUID.randomUUID().toString(),
                "bizOrderTitle" to "测试支付",
                "bizSubmitUserId" to 1,
                "bizSubmitUserName" to "测试人员",
                "items" to listOf(
                    mapOf(
                        "bizOrderItemNo" to "1",
                        "amount" to 1,
                        "goodsInfo" to mapOf(
                            "goodsName" to "在线签约1"
                        ),
                        "receiveInfo" to mapOf(
                            "receiveObjectId" to 1,
                            "receiveObjectType" to "PERSON",
                            "receiveObjectName" to "张三",
                            "receiveAccountNo" to "11",
                            "receiveAccountName" to 1,
                            "receiveAccountPhone" to 1,
                            "receiveIdCard" to 1
                        )
                    ),
                    mapOf(
                        "amount" to 1.5,
                        "bizOrderItemNo" to "2",
                        "goodsInfo" to mapOf(
                            "goodsName" to "在线签约2"
                        ),
                        "receiveInfo" to mapOf(
                            "receiveObjectId" to 1,
                            "receiveObjectType" to "PERSON",
                            "receiveObjectName" to "张三",
                            "receiveAccountNo" to "11",
                            "receiveAccountName" to 1,
                            "receiveAccountPhone" to 1,
                            "receiveIdCard" to 1
                        )
                    )
                )
            )
        )
    }

    suspend fun confirmPay(params: Any): HttpResponse<Map<String, Any>> {
        return cashierApi.prePay(params)
    }
}
