/*
 * Declares the cashier backend's endpoints as Retrofit suspend functions, each returning the
 * parsed body wrapped in HttpResponse. GET calls send order identifiers as query parameters. POST
 * calls take an untyped body, which the Retrofit instance's converter serializes. Paths fall under
 * two prefixes, mars and hermes.
 */
package pay.cashier

import app.pay2.MockPayInfo
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.pay.pojo.CashInfo
import cn.obbenix.pay.pojo.CashInfoV2
import cn.obbenix.pay.pojo.PayInfoV2
import cn.obbenix.pay.pojo.PayResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CashierApi {
    @GET("mars/webApi/cash/v1/cashInfoQuery")
    suspend fun queryCashInfo(
        @Query("bizAppId") bizAppId: String,
        @Query("tradeNo") tradeNo: String,
        @Query("payOrderNo") payOrderNo: String
    ): HttpResponse<CashInfo>

    @GET("hermes/webApi/cashier/info")
    suspend fun getCashierInfo(
        @Query("payOrderNo") payOrderNo: String
    ): HttpResponse<CashInfoV2>

    /**
     * The body is typed Any, so callers may pass a map or any object the converter can serialize.
     */
    @POST("hermes/api/receipt/payment/order/v1/prePay")
    suspend fun prePay(@Body params: Any): HttpResponse<Map<String, Any>>

    @POST("mars/webApi/cash/v1/confirmPay")
    suspend fun confirmPay(@Body params: Any): HttpResponse<Map<String, Any>>

    @POST("hermes/webApi/cashier/placePayOrder")
    suspend fun placePayOrder(@Body params: Any): HttpResponse<PayInfoV2>

    @GET("hermes/webApi/cashier/getPlaceOrderResult")
    suspend fun getPlaceOrderResult(
        @Query("payOrderNo") payOrderNo: String
    ): HttpResponse<PayResult>

    /**
     * CashierService.createMockPayOrder calls this with a fixed test order map.
     */
    @POST("hermes/api/cashier/preparePayOrder")
    suspend fun preparePayOrder(@Body params: Any): HttpResponse<MockPayInfo>
}
