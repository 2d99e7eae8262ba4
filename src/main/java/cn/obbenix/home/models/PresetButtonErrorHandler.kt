package cn.obbenix.home.models

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.HttpResponse
import app.effect.HomeEffect
import app.effect.PendingUiState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

internal class PresetButtonErrorHandler(
    private val intent: d_2<PendingUiState, HomeEffect>,
) {

    /**
     * Loading is hidden for every error; only ErrorResponse and IllegalStateException also produce
     * a toast, using the exception's message.
     */
    suspend operator fun invoke(collector: FlowCollector<HttpResponse<Boolean>>, e: Throwable) {
        intent.b(HomeEffect.HiddenLoadingEffect())
        if (e is ErrorResponse) {
            intent.b(HomeEffect.ToastEffect(e.message))
        }
        if (e is IllegalStateException) {
            intent.b(HomeEffect.ToastEffect(e.message))
        }
    }
}
