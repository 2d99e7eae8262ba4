/*
 * Loads pricing units for one profession through the repository and folds the returned time and
 * piece lists into the Orbit container's state. A single intent wraps the request in a flow,
 * handles failures in catch, and reduces each emitted value into state.
 */
package cn.obbenix.app.login.models

import cn.obbenix.app.login.repositories.ProfessionRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import pricing.PricingSideEffect
import pricing.PricingState
import app.ext.showAppToast

class SelectPricingViewModel : BaseViewModel(), ContainerHost<PricingState, PricingSideEffect> {

    /**
     * Created on first access, so the repository is built only once a load is requested.
     */
    private val repository by lazy { ProfessionRepository() }

    override val container: Container<PricingState, PricingSideEffect> = container(PricingState())

    fun loadProfessionPricing(
        professionId: Long
                             ) = intent {
        // Server errors are shown to the user; other failures end the flow silently
        val pricingFlow = httpResponseFlow { repository.getPricingUnits(professionId) }
            .catch { e ->
                if (e is ErrorResponse) {
                    showAppToast(e.message)
                }
            }
        pricingFlow.collect { bean ->
            reduce {
                // A null bean passes null for both lists to withLists.
                state.withLists(bean?.timeList, bean?.pieceList)
            }
        }
    }
}
