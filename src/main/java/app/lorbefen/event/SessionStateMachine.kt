/*
 * Drives one call session through its states by passing each CallEvent to dispatch. Dispatch
 * checks that the event belongs to this session, looks up the next state with nextState, derives
 * signalling actions with computeEffects and appends the event to a bounded log. The current state
 * and the event log are only read or changed while one lock is held, so dispatch and getState can
 * be called from different threads. Callers get a Result: a failure leaves both state and log
 * untouched, and a success carries the new state and the actions for that step.
 */
package app.lorbefen.event

import cn.obbenix.nim.sdk.lorbefen.LorbeFenLogger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The starting state follows the context's outgoing flag unless one is passed in, and
 * maxEventLogSize caps how many past events hasConnectedEvent can see.
 */
class SessionStateMachine(
    initialContext: LorbeFenSessionContext,
    initialState: CallState = if (initialContext.outgoing) CallState.OUTGOING_INVITING else CallState.INCOMING_RINGING,
    private val maxEventLogSize: Int = 100,
) {
    /**
     * Guards state and eventLog, and is held for the whole of dispatch and getState.
     */
    private val lock = ReentrantLock()
    private var state: CallState = initialState
    /**
     * Fixed for the life of the machine; every dispatched event's context must match it through
     * matchesSession.
     */
    val context: LorbeFenSessionContext = initialContext
    /**
     * Holds events oldest first, and only events from successful dispatches are appended.
     */
    private val eventLog = mutableListOf<CallEvent>()

    init {
        // Construction throws IllegalArgumentException if the context fails isValid, so no machine
        // exists for an invalid context.
        require(initialContext.isValid()) {
            "Invalid remote-assist context: ${initialContext.buildSessionKey()} channelName=${initialContext.channelName} roomId=${initialContext.roomId}"
        }
        LorbeFenLogger.logDebug(
            "stateMachine.init state=$state fingerprint=${initialContext.buildSessionKey()} outgoing=${initialContext.outgoing}"
        )
    }

    fun dispatch(event: CallEvent): Result<LorbeFenSessionTransition> {
        lock.withLock {
            // An event for another session fails before any state lookup, so neither state nor
            // eventLog changes.
            if (!event.context.matchesSession(context)) {
                val error = IllegalStateException(
                    "context mismatch expected=${context.buildSessionKey()} actual=${event.context.buildSessionKey()}"
                )
                LorbeFenLogger.logError("stateMachine.dispatch.contextMismatch", error)
                return Result.failure(error)
            }

            val prevState = state
            // Null means the event is not allowed in the current state, which includes every event
            // once the state is terminal.
            val newState = nextState(prevState, event)

            // An illegal transition is logged as a warning rather than an error and is not
            // recorded in eventLog.
            if (newState == null) {
                val error = IllegalStateException(
                    "illegal transition from=$prevState event=${event::class.java.simpleName}"
                )
                LorbeFenLogger.logWarning("stateMachine.dispatch.illegalTransition ${error.message}")
                return Result.failure(error)
            }

            // Self-transitions are also successes: InviteSent while OUTGOING_INVITING returns the
            // same state and is still recorded.
            if (newState != prevState) {
                state = newState
            }

            // Effects need both states because reject, timeout and signalling failure only clear
            // local state when they actually move into a terminal state.
            val actions = computeEffects(prevState, newState, event)
            // Recording after nextState means hasConnectedEvent sees only earlier events, never
            // the one being dispatched.
            recordEvent(event)

            LorbeFenLogger.logDebug(
                "stateMachine.dispatch from=$prevState to=$newState event=${event::class.java.simpleName} " +
                    "fingerprint=${context.buildSessionKey()} effects=${actions.size} eventCount=${eventLog.size}"
            )

            return Result.success(
                LorbeFenSessionTransition(
                    state = newState,
                    effects = actions
                )
            )
        }
    }

    /**
     * Reads under the same lock, so it never sees a state in the middle of a dispatch.
     */
    fun getState(): CallState {
        lock.withLock {
            return state
        }
    }

    /**
     * Returns the same state for a tolerated repeat, a new state for a legal move, or null to
     * reject the event.
     */
    private fun nextState(current: CallState, event: CallEvent): CallState? {
        // Checked before the when, so a terminal state rejects every event whatever its branch
        // below says.
        if (current.isTerminal()) return null

        return when (current) {
            CallState.OUTGOING_INVITING -> {
                when (event) {
                    is CallEvent.InviteSent -> current
                    is CallEvent.InviteAccepted -> CallState.OUTGOING_CONNECTING
                    is CallEvent.InviteRejected -> CallState.REJECTED
                    is CallEvent.InviteTimeout -> CallState.TIMEOUT
                    is CallEvent.SignallingFailed -> CallState.FAILED
                    is CallEvent.CloseRequested,
                    is CallEvent.ClosedByRemote -> CallState.OUTGOING_CLOSING
                    else -> null
                }
            }

            // A repeated InviteAccepted is tolerated here, and only RtcJoined makes the call
            // active.
            CallState.OUTGOING_CONNECTING -> {
                when (event) {
                    is CallEvent.InviteAccepted -> current
                    is CallEvent.RtcJoined -> CallState.OUTGOING_ACTIVE
                    is CallEvent.RtcJoinFailed,
                    is CallEvent.RtcDisconnected -> CallState.FAILED
                    is CallEvent.CloseRequested,
                    is CallEvent.ClosedByRemote -> CallState.OUTGOING_CLOSING
                    else -> null
                }
            }

            // RtcLeft drops back to OUTGOING_CONNECTING, so a later RtcJoined can return to
            // OUTGOING_ACTIVE without a new invite.
            CallState.OUTGOING_ACTIVE -> {
                when (event) {
                    is CallEvent.RtcJoined -> current
                    is CallEvent.RtcLeft -> CallState.OUTGOING_CONNECTING
                    is CallEvent.RtcDisconnected -> CallState.FAILED
                    is CallEvent.CloseRequested,
                    is CallEvent.ClosedByRemote -> CallState.OUTGOING_CLOSING
                    else -> null
                }
            }

            // Closing states accept any event and never return null, so late events still succeed;
            // only CloseCompleted moves on to OUTGOING_CLOSED.
            CallState.OUTGOING_CLOSING -> {
                when (event) {
                    is CallEvent.CloseRequested,
                    is CallEvent.ClosedByRemote -> current
                    is CallEvent.CloseCompleted -> CallState.OUTGOING_CLOSED
                    else -> current
                }
            }

            CallState.INCOMING_RINGING -> {
                when (event) {
                    is CallEvent.InviteReceived -> current
                    is CallEvent.InviteAccepted -> CallState.INCOMING_ACCEPTING
                    is CallEvent.InviteRejected -> CallState.REJECTED
                    is CallEvent.InviteTimeout -> CallState.TIMEOUT
                    is CallEvent.SignallingFailed -> CallState.FAILED
                    is CallEvent.CloseRequested,
                    is CallEvent.ClosedByRemote -> CallState.INCOMING_CLOSING
                    else -> null
                }
            }

            // The incoming side needs InviteAccepted twice: the first moves RINGING to ACCEPTING,
            // and the second moves ACCEPTING to AWAITING_PERMISSION.
            CallState.INCOMING_ACCEPTING -> {
                when (event) {
                    is CallEvent.InviteAccepted -> CallState.INCOMING_AWAITING_PERMISSION
                    is CallEvent.SignallingFailed -> CallState.FAILED
                    is CallEvent.CloseRequested,
                    is CallEvent.ClosedByRemote -> CallState.INCOMING_CLOSING
                    else -> null
                }
            }

            CallState.INCOMING_AWAITING_PERMISSION -> {
                when (event) {
                    is CallEvent.PermissionPageConsumed -> {
                        // A granted permission skips INCOMING_CONNECTING when an RtcJoined is
                        // already in the log, such as one tolerated while awaiting permission; a
                        // denial fails the call.
                        if (event.granted) {
                            if (hasConnectedEvent()) CallState.INCOMING_ACTIVE else CallState.INCOMING_CONNECTING
                        } else {
                            CallState.FAILED
                        }
                    }
                    is CallEvent.RtcJoined -> current
                    is CallEvent.CloseRequested,
                    is CallEvent.ClosedByRemote -> CallState.INCOMING_CLOSING
                    else -> null
                }
            }

            // Either RtcJoined or ScreenCaptureStarted is enough to become active, and any RTC or
            // capture failure ends in FAILED.
            CallState.INCOMING_CONNECTING -> {
                when (event) {
                    is CallEvent.RtcJoined -> CallState.INCOMING_ACTIVE
                    is CallEvent.ScreenCaptureStarted -> CallState.INCOMING_ACTIVE
                    is CallEvent.RtcJoinFailed,
                    is CallEvent.RtcDisconnected,
                    is CallEvent.ScreenCaptureFailed -> CallState.FAILED
                    is CallEvent.CloseRequested,
                    is CallEvent.ClosedByRemote -> CallState.INCOMING_CLOSING
                    else -> null
                }
            }

            CallState.INCOMING_ACTIVE -> {
                when (event) {
                    is CallEvent.RtcJoined,
                    is CallEvent.ScreenCaptureStarted -> current
                    is CallEvent.RtcLeft -> CallState.INCOMING_CONNECTING
                    is CallEvent.RtcDisconnected -> CallState.FAILED
                    is CallEvent.CloseRequested,
                    is CallEvent.ClosedByRemote -> CallState.INCOMING_CLOSING
                    else -> null
                }
            }

            // Mirrors OUTGOING_CLOSING on the incoming side, ending in INCOMING_CLOSED.
            CallState.INCOMING_CLOSING -> {
                when (event) {
                    is CallEvent.CloseRequested,
                    is CallEvent.ClosedByRemote -> current
                    is CallEvent.CloseCompleted -> CallState.INCOMING_CLOSED
                    else -> current
                }
            }

            // These states return null here as well, independently of the isTerminal check above.
            CallState.OUTGOING_CLOSED,
            CallState.INCOMING_CLOSED,
            CallState.FAILED,
            CallState.TIMEOUT,
            CallState.REJECTED -> null
        }
    }

    /**
     * Actions are chosen by event type, so a repeated CloseRequested while closing yields its
     * three actions again.
     */
    private fun computeEffects(previous: CallState, next: CallState, event: CallEvent): List<SignallingAction> {
        // CloseRequested lets the event decide whether the remote is told, then clears and stops
        // locally with notifyRemote false; ClosedByRemote skips the remote close and passes
        // notifyRemote true.
        return when (event) {
            is CallEvent.CloseRequested -> listOf(
                SignallingAction.CloseRemoteSignalling(event.notifyRemote, event.reason),
                SignallingAction.ClearLocalState(event.reason, notifyRemote = false),
                SignallingAction.StopLocalPresentation(event.reason, notifyRemote = false)
            )

            is CallEvent.ClosedByRemote -> listOf(
                SignallingAction.ClearLocalState(event.reason, notifyRemote = true),
                SignallingAction.StopLocalPresentation(event.reason, notifyRemote = true)
            )

            is CallEvent.InviteRejected,
            is CallEvent.InviteTimeout,
            is CallEvent.SignallingFailed -> {
                // SignallingFailed during INCOMING_CLOSING leaves the state unchanged, so previous
                // equals next and the list is empty.
                if (next.isTerminal() && previous != next) {
                    listOf(SignallingAction.ClearLocalState(reason = null, notifyRemote = false))
                } else {
                    emptyList()
                }
            }

            else -> emptyList()
        }
    }

    /**
     * Keeps at most maxEventLogSize events by dropping the oldest; with the default of 100, the
     * 101st event evicts the first.
     */
    private fun recordEvent(event: CallEvent) {
        eventLog += event
        if (eventLog.size > maxEventLogSize) {
            eventLog.removeAt(0)
        }
    }

    private fun hasConnectedEvent(): Boolean {
        // Scans only the retained log, so an RtcJoined evicted by later events no longer counts.
        return eventLog.any { it is CallEvent.RtcJoined }
    }
}
