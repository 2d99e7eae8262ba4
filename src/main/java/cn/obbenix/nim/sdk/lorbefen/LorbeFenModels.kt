package cn.obbenix.nim.sdk.lorbefen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Remote assistance's shared state. Assistance runs over the IM session: it is available once the
 * IM login's data sync has completed, and unavailable after an IM logout.
 */
object LorbeFenModels {

    enum class Availability { UNAVAILABLE, RECOVERING, READY }

    enum class ReadyStatus { READY, TIMEOUT, UNAVAILABLE }

    private const val READY_TIMEOUT_MS = 10_000L

    private val availabilityFlow = MutableStateFlow(Availability.UNAVAILABLE)

    val availability: Availability
        get() = availabilityFlow.value

    /** The IM login's data sync completed: assistance can be offered. */
    fun onLoginSyncCompleted() {
        availabilityFlow.value = Availability.READY
    }

    /** The IM account logged out ([userInitiated]: by the user, else the session was lost and may come back). */
    fun onLogout(userInitiated: Boolean) {
        availabilityFlow.value = if (userInitiated) Availability.UNAVAILABLE else Availability.RECOVERING
    }

    /** Waits while the session is recovering; READY at once when it is available, UNAVAILABLE when logged out. */
    suspend fun awaitReady(): ReadyStatus = when (availabilityFlow.value) {
        Availability.READY -> ReadyStatus.READY
        Availability.UNAVAILABLE -> ReadyStatus.UNAVAILABLE
        Availability.RECOVERING -> withTimeoutOrNull(READY_TIMEOUT_MS) {
            availabilityFlow.first { it != Availability.RECOVERING }
        }.let { if (it == null) ReadyStatus.TIMEOUT else if (it == Availability.READY) ReadyStatus.READY else ReadyStatus.UNAVAILABLE }
    }
}
