/*
 * Loads one page of pending data within an Orbit intent, optionally showing a loading effect
 * first, then passes the request flow through first-page mapping, error handling and
 * PendingDataCollector.
 */
package cn.obbenix.home.models

import cn.obbenix.services.flowex.toFlow
import app.effect.HomeEffect
import app.effect.PendingUiState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

internal class PendingDataLoader(
    private val page: Int,
    private val model: HomeV4ViewModel,
    private val isLoading: Boolean
) {

    suspend operator fun Syntax<PendingUiState, HomeEffect>.invoke() {
        if (isLoading) {
            postSideEffect(HomeEffect.ShowLoading())
        }
        // catch follows mapOnFirstPage, so it handles mapping failures too, but not failures
        // thrown inside the collector.
        toFlow(PendingDataRequest(model, page))
            .mapOnFirstPage(page, this)
            .catch { e ->
                pendingDataError(
                    isLoading = isLoading,
                    intent = this@invoke,
                    e = e
                )
            }
            .collect(collector = PendingDataCollector(isLoading, this , page))
    }

}
