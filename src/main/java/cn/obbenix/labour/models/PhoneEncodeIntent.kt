/*
 * Chains the phone-decode pieces inside an Orbit intent. The request shows loading and decrypts,
 * null results are dropped, failures go to the error handler, and each decoded number becomes a
 * call effect.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import cn.obbenix.services.flowex.requestFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.Syntax

class PhoneEncodeIntent(
    private val phoneEncode: String?,
    private val viewModel: OrderManagerViewModel
) {
    suspend operator fun invoke(intent: Syntax<DetailState, BossEffect>) {
        // Null or empty input returns here, before any loading is shown.
        if (phoneEncode.isNullOrEmpty()) return

        val request = EncodePhoneRequest(intent, viewModel, phoneEncode)
        val errorHandler = EncodePhoneErrorHandler(intent)

        requestFlow { request() }
            .filterNotNull()
            .catch { errorHandler.invoke(it) }
            .collect(PhoneEncodeCollector(intent))
    }
}
