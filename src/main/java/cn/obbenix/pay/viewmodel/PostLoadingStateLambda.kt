/*
 * Starts the loading phase by posting a ShowLoading side effect, then setting the pay status
 * LiveData to 1, the value before 2.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.pay.contract.PayStateV2
import org.orbitmvi.orbit.syntax.Syntax
import pay.state.PayEffect

class PostLoadingStateLambda(
    private val syntaxContext: Syntax<PayStateV2, PayEffect>,
    private val viewModel: PayViewModelV2,
) {
    suspend fun run() {
        syntaxContext.postSideEffect(PayEffect.ShowLoading)
        viewModel.payStatusLiveData.postValue(1)
    }
}
