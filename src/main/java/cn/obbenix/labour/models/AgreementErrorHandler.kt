package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class AgreementErrorHandler(
    private val syntax: d_2<DetailState, BossEffect>
) {




    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // Only ErrorResponse messages are toasted; other errors show nothing.
        if (error is ErrorResponse) {
            syntax.b(BossEffect.ToastMessageEffect(error.message))
        }
        // Loading is hidden for every error, toasted or not.
        syntax.b(BossEffect.HiddenLoadingObject)
    }
}
