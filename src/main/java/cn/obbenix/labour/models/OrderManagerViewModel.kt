package cn.obbenix.labour.models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.labour.model.BossReasonType
import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.base.BaseViewModel
import cn.obbenix.labour.pojo.LabourEnum
import cn.obbenix.labour.pojo.LabourManagerBean
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.services.UserRepositoryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import labour.api.LabourRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 接单管理: the agreements of one posting order and what the boss does with them. Each call goes
 * through the request, collector and error handler classes of this package.
 */
class OrderManagerViewModel : BaseViewModel(), ContainerHost<DetailState, BossEffect> {

    override val container = container<DetailState, BossEffect>(DetailState())

    val repository: LabourRepository by lazy { LabourRepository() }

    private val userService: UserRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }

    /** The last loaded agreements; every tab filters its list from it. */
    val labourManagerData = MutableLiveData<LabourManagerBean?>()

    fun labourManagerData(): LiveData<LabourManagerBean?> = labourManagerData

    fun getLabourRepository(): LabourRepository = repository

    fun getUserRepositoryService(): UserRepositoryService? = userService

    fun loadData(postingOrderId: String) = intent {
        httpResponseFlow { LabourManagerFetcher(this@OrderManagerViewModel, postingOrderId)() }
            .catch { LabourManagerErrorLogger()(this, it) }
            .collect(LabourManagerCollector(this, this@OrderManagerViewModel))
    }

    fun callWorker(phone: String?) = intent {
        PhoneEncodeIntent(phone, this@OrderManagerViewModel)(this)
    }

    fun showReasonDialog(
        context: Context,
        title: String,
        reasonType: BossReasonType,
        unit: LabourEnum?,
        onSelected: (LabourEnum?) -> Unit
    ) = intent {
        postSideEffect(BossEffect.ShowLoadingObject)
        val syntax = this
        httpResponseFlow { reasonListCall() }
            .catch { syntax.reasonListErrorHandler() }
            .collect(ReasonDialogCollector(syntax, reasonType, title, unit, context, onSelected))
    }

    /** status AGREE confirms the worker, REFUSE turns him down with msg as the reason. */
    fun changeLabourStatus(
        id: String?,
        status: String,
        msg: String? = null,
        expectedArrivalDate: String? = null,
        settlementMethod: String? = null,
        quotation: String? = null,
        quotationUnitName: String? = null
    ) = intent {
        postSideEffect(BossEffect.ShowLoadingObject)
        val request = AgreementSubmitRequest(
            this@OrderManagerViewModel, id, status, msg, expectedArrivalDate, settlementMethod, quotation, quotationUnitName
        )
        val errorHandler = AgreementErrorHandler(this)
        val response: Flow<Any?> = httpResponseFlow { request() }
        response
            .catch { errorHandler(this, it) }
            .collect(AgreementResultCollector(status, this))
    }

    fun cancelOrder(id: String?, msg: String?) = intent {
        postSideEffect(BossEffect.ShowLoadingObject)
        val request = CancelAgreementRequest(this@OrderManagerViewModel, id.orEmpty(), msg.orEmpty())
        val errorHandler = CancelAgreementErrorHandler(this)
        httpResponseFlow { request() }
            .catch { errorHandler(it) }
            .collect(CancelAgreementCollector(this))
    }

    fun settleOrder(id: String?, msg: String?) = intent {
        postSideEffect(BossEffect.ShowLoadingObject)
        val syntax = this
        httpResponseFlow { settleAgreementCall(id.orEmpty(), msg.orEmpty()) }
            .catch { syntax.settleAgreementErrorHandler(it) }
            .collect(SettleAgreementCollector(syntax))
    }

    fun confirmSettleOrder(id: String?) = intent {
        postSideEffect(BossEffect.ShowLoadingObject)
        val syntax = this
        httpResponseFlow { confirmSettlementCall(id.orEmpty()) }
            .catch { syntax.confirmSettlementErrorHandler(it) }
            .collect(ConfirmSettlementCollector(syntax))
    }

    companion object {
        fun getRepository(viewModel: OrderManagerViewModel): LabourRepository = viewModel.repository

        fun getUserRepositoryService(viewModel: OrderManagerViewModel): UserRepositoryService? =
            viewModel.userService
    }
}
