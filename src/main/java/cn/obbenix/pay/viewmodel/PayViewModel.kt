/*
 * Runs a payment flow through an Orbit MVI container. pay asks a cashier service for a prepay
 * order, hands it to PaySdk for Alipay or WeChat Pay, and turns each handled failure into a
 * PayEffect for the UI. Alipay's outcome comes back directly from the SDK call, while WeChat
 * results arrive later through handleWxResponse. queryCashInfo is the only method that changes
 * state. Each public method runs inside an intent block and returns its Job.
 */
package cn.obbenix.pay.viewmodel

import android.app.Activity
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.pay.PaySdk
import cn.obbenix.pay.PaySdk.PayType
import cn.obbenix.services.flowex.httpResponseFlow
import app.result.ResultStatusException
import com.tencent.mm.opensdk.modelbase.BaseResp
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import pay.cashier.CashierService
import pay.state.PayEffect
import pay.state.PayState

class PayViewModel: BaseViewModel(), ContainerHost<PayState, PayEffect> {

    override val container: Container<PayState, PayEffect> = container(PayState(null))

    /**
     * The cashier service is built on first use, by the first pay or queryCashInfo call.
     */
    private val repoLazy: Lazy<CashierService> = lazy { CashierService() }
    private val repository by repoLazy

    fun handleWxResponse(wxResponse: BaseResp): Job {
        return intent {
            // An errCode other than these three posts no effect at all.
            when (wxResponse.errCode) {
                // 正常返回
                BaseResp.ErrCode.ERR_OK -> {
                    postSideEffect(PayEffect.RequestPayResult(true, null))
                }
                // 用户取消
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    postSideEffect(PayEffect.PayCancel)
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    postSideEffect(PayEffect.UnknownError)
                }
            }
        }
    }

    fun pay(activity: Activity, bizAppId: String, tradeNo: String, payOrderNo: String, paymentMethodCode: String): Job = intent {
        httpResponseFlow {
            // Loading is shown before the argument checks, so a failed check still needs the
            // HiddenLoading posted in the first catch.
            postSideEffect(PayEffect.ShowLoading)
            // A failed require throws IllegalArgumentException, which neither branch below
            // matches, so only HiddenLoading is posted. paymentMethodCode is not checked here; it
            // is checked in map.
            require(bizAppId.isNotEmpty()) { "bizAppId not be empty" }
            require(tradeNo.isNotEmpty()) { "tradeNo not be empty" }
            require(payOrderNo.isNotEmpty()) { "payOrderNo not be empty" }
            val prePayFlow = repository.prePay(
                mapOf(
                    "bizAppId" to bizAppId,
                    "tradeNo" to tradeNo,
                    "payOrderNo" to payOrderNo,
                    "paymentMethodCode" to paymentMethodCode,
                    "applicationType" to "Android",
                    "payTypeCode" to "APP"
                )
            )
            prePayFlow
        }.catch {
            postSideEffect(PayEffect.HiddenLoading)
            when (it) {
                // 网络连接超时/失败
                is ConnectException, is UnknownHostException -> postSideEffect(PayEffect.NetworkError)
            }
            when (it) {
                is ErrorResponse -> postSideEffect(PayEffect.Toast(it.message ?: ""))
            }
        }.map { prePayResponse ->
            val payType = when (paymentMethodCode) {
                PayType.AliPay.code -> PayType.AliPay
                PayType.WxPay.code -> PayType.WxPay
                else -> throw IllegalStateException("not support payType")
            }
            val paymentInfo =
                prePayResponse ?: throw IllegalStateException("pay order not usefully")
            postSideEffect(PayEffect.HiddenLoading)
            // For Alipay, the second value is the SDK result that collect posts as the payment
            // outcome.
            Pair(payType, PaySdk.instance().pay(activity, payType, paymentInfo))
        }.flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            postSideEffect(PayEffect.HiddenLoading)
            when(it) {
                is IllegalStateException -> {
                    // An IllegalStateException whose message matches none of these strings gets no
                    // toast.
                    when (it.message) {
                        "need install wechat app" -> postSideEffect(PayEffect.Toast("抱歉，您未安装微信 App"))
                        "not support payType" -> postSideEffect(PayEffect.Toast("暂不支持该支付方式"))
                        "pay order not usefully" -> postSideEffect(PayEffect.Toast("支付单创建失败"))
                    }
                }
            }
            when (it) {
                is ResultStatusException -> {
                    // Several codes can share one effect. For example, 8000 and 6004 both post
                    // PayProcessing, and any unlisted code posts UnknownError.
                    when (it.resultStatus) {
                        6001 -> {
                            // 用户取消
                            postSideEffect(PayEffect.PayCancel)
                        }
                        8000, 6004 -> {
                            // 支付处理中
                            postSideEffect(PayEffect.PayProcessing)
                        }
                        4000 -> {
                            // 支付失败
                            postSideEffect(PayEffect.RequestPayResult(false, null))
                        }
                        5000 -> {
                            // 支付重复
                            postSideEffect(PayEffect.PayRepeat)
                        }
                        6002 -> {
                            // 网络连接出错
                            postSideEffect(PayEffect.NetworkError)
                        }
                        else -> {
                            // 其它支付错误
                            postSideEffect(PayEffect.UnknownError)
                        }
                    }
                }
            }
        }.collect {
            // 阿里支付宝的 SDK 返回结果（里面包含了最终支付结果）
            if (it.first == PayType.AliPay) {
                // WeChat Pay posts nothing here, so its result must come through handleWxResponse.
                postSideEffect(PayEffect.RequestPayResult(it.second, null))
            }
        }
    }

    /**
     * This method shows no loading effects. Errors other than ErrorResponse, including failed
     * argument checks, post nothing. On success, cashInfo replaces the matching field in PayState.
     */
    fun queryCashInfo(bizAppId: String, tradeNo: String, payOrderNo: String): Job = intent {
        httpResponseFlow {
            require(bizAppId.isNotEmpty()) { "bizAppId not be empty" }
            require(tradeNo.isNotEmpty()) { "tradeNo not be empty" }
            require(payOrderNo.isNotEmpty()) { "payOrderNo not be empty" }
            repository.queryCashInfo(bizAppId, tradeNo, payOrderNo)
        }.catch {
            when (it) {
                is ErrorResponse -> postSideEffect(PayEffect.Toast(it.message ?: ""))
            }
        }.collect { cashInfo ->
            reduce { state.copy(cashInfo = cashInfo) }
        }
    }
}
