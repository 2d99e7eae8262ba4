/*
 * Runs the reward cash-withdrawal screen through an Orbit MVI container. Each public method starts
 * an intent that posts a loading side effect, then runs a repository call inside requestFlow.
 * Results come back only as side effects and never change WithdrawState. A successful withdrawal
 * is also announced on the "withdrawSuccess" event bus channel.
 */
package cn.obbenix.labour.models

import app.ext.StringUtils
import app.labour.state.WithdrawState
import app.labour.state.WithdrawEffect
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.requestFlow
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import labour.api.LabourRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import java.util.UUID

class RewardWithdrawCashViewModel : BaseViewModel(), ContainerHost<WithdrawState, WithdrawEffect> {
    override val container = container<WithdrawState, WithdrawEffect>(WithdrawState())
    private val repository = LabourRepository()

    /**
     * 预提现
     */
    fun loadWithdrawStatus(rewardOrderId: String?): Job = intent {
        postSideEffect(WithdrawEffect.ShowLoading())
        requestFlow {
            // A new random UUID tags each pre-withdraw call, so repeated calls never share a
            // request id.
            val requestId = UUID.randomUUID().toString()
            repository.preWithdrawReward(
                mapOf(
                    "requestId" to requestId,
                    "rewardOrderId" to rewardOrderId,
                )
            )
        }.catch {
            postSideEffect(WithdrawEffect.HiddenLoading())
            it.printStackTrace()
            // Only ErrorResponse failures become a toast; any other exception just hides the
            // loading indicator.
            if (it is ErrorResponse) {
                postSideEffect(WithdrawEffect.Toast(it.message))
            }
        }.collect {
            postSideEffect(WithdrawEffect.HiddenLoading())
            // The payload is nullable, so the effect may carry null data instead of failing here.
            postSideEffect(WithdrawEffect.PreWithdrawEffect(it?.data))
        }
    }

    /**
     * 提现
     */
    fun withdrawCash(rewardOrderId: String, agreementOrderId: String, withdrawPhone: String) = intent {
        postSideEffect(WithdrawEffect.ShowLoading())
        requestFlow {
            // Validation throws inside requestFlow so the error reaches the catch below and shows
            // as a toast, like a server error: an empty phone gets the contact prompt, and a
            // malformed one gets the invalid-input text.
            if (withdrawPhone.isEmpty()) {
                throw IllegalStateException("请填写你的联系方式")
            } else if (!StringUtils.isPhoneNumber(withdrawPhone)) {
                throw IllegalStateException("输入无效")
            }
            val map = mapOf(
                "rewardOrderId" to rewardOrderId,
                "agreementOrderId" to agreementOrderId,
                "withdrawPhone" to withdrawPhone
            )
            repository.withdrawReward(map)
        }.catch {
            postSideEffect(WithdrawEffect.HiddenLoading())
            it.printStackTrace()
            if (it is ErrorResponse) {
                postSideEffect(WithdrawEffect.Toast(it.message))
            }
            if (it is IllegalStateException) {
                postSideEffect(WithdrawEffect.Toast(it.message))
            }
        }.collect {
            // Posts true so other "withdrawSuccess" observers can react before this screen
            // receives SubmitSuccess.
            LiveEventBus.get<Any>("withdrawSuccess").post(true)
            postSideEffect(WithdrawEffect.SubmitSuccess())
        }
    }
}
