package cn.obbenix.pay.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.pay2.MockPayInfo
import cn.obbenix.base.BaseViewModel
import cn.obbenix.pay.contract.PayStateV2
import cn.obbenix.pay.pojo.CashInfoV2
import cn.obbenix.pay.pojo.PayInfoV2
import cn.obbenix.pay.pojo.PayResult
import cn.obbenix.services.flowex.httpResponseFlow
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import pay.cashier.CashierService
import pay.state.PayEffect

/**
 * The cashier (v2): loads the order's cash info, places the pay order with the chosen payment and
 * polls its result. payStatusLiveData: 1 placing, 2 launched, 3 paid, 4 not paid.
 * With "isMock" in the screen's arguments a test order is created first and its number is used.
 */
class PayViewModelV2(
    private val savedStateHandle: SavedStateHandle,
    private val payOrderNo: String
) : BaseViewModel(), ContainerHost<PayStateV2, PayEffect> {

    override val container: Container<PayStateV2, PayEffect> = container(PayStateV2(null))

    private val service by lazy { CashierService() }

    val payStatusLiveData = MutableLiveData<Int>()

    private var payMode = 1
    private var payToken: String? = null
    private var loading = false

    /** Set when the payment left the app (redirect or native app): the result is asked for on return. */
    var awaitingReturn = false
        private set

    fun cashierService(): CashierService = service

    fun useStateOrderNo(): Boolean = savedStateHandle.get<Boolean>("isMock") == true

    fun stateOrderNo(): String? = payToken

    fun fallbackOrderNo(): String? = payOrderNo.ifEmpty { savedStateHandle.get<String>("payOrderNo") }

    fun setPayMode(mode: Int) {
        payMode = mode
    }

    fun setPayToken(token: String?) {
        payToken = token
    }

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    fun refresh(): Job = intent {
        val syntax = this
        if (useStateOrderNo() && payToken == null) {
            val mockOrder: Flow<MockPayInfo?> = httpResponseFlow { ResponseFetcher(this@PayViewModelV2)() }
            ResponseBodyFlow(mockOrder)
                .catch { PayErrorHandler(syntax, it) }
                .collect(PayTokenCollector(this@PayViewModelV2, syntax))
        }
        val cashInfo: Flow<CashInfoV2?> = httpResponseFlow { FetchCashInfo(this@PayViewModelV2, syntax)() }
        PaymentFilterFlow(cashInfo.flowOn(Dispatchers.IO))
            .catch { CashInfoErrorHandler(syntax)(this, it) }
            .collect(CashInfoCollector(syntax))
    }

    fun pay(activity: Activity, payId: String, accountId: Long? = null): Job = intent {
        val syntax = this
        PostLoadingStateLambda(syntax, this@PayViewModelV2).run()
        val orderNo = (if (useStateOrderNo()) stateOrderNo() else fallbackOrderNo()) ?: ""
        val placed: Flow<PayInfoV2> = httpResponseFlow {
            service.placePayOrder(
                mapOf(
                    "payOrderNo" to orderNo,
                    "channelProductCode" to payId,
                    "accountId" to accountId,
                    "payMode" to payMode
                )
            )
        }.catch { OnErrorEffectLambda(syntax).handle(this, it) }
        MappedPayFlow(placed, activity)
            .catch { ErrorLogger(syntax).log(this, it) }
            .collect(PayStateCollector(syntax, this@PayViewModelV2))
    }

    /** first of PayResultMapper's triple: the payment left the app, so its result is asked for on return. */
    fun handlePayLaunchResult(leftApp: Boolean) {
        awaitingReturn = leftApp
    }

    fun handleWxResult(resp: BaseResp): Job = intent {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> payStatusLiveData.postValue(2)
            BaseResp.ErrCode.ERR_USER_CANCEL -> postSideEffect(PayEffect.PayCancel)
            else -> postSideEffect(PayEffect.UnknownError)
        }
    }

    /** Polls the order's result until it is settled, then reports it. */
    fun loadData(): Job = intent {
        val syntax = this
        awaitingReturn = false
        val result: Flow<PayResult?> = flow { PayResultPoller(syntax, this@PayViewModelV2)(this) }
        result.catch { PayErrorHandler(syntax, it) }
            .collect(PayResultCollector(syntax, this@PayViewModelV2))
    }
}
