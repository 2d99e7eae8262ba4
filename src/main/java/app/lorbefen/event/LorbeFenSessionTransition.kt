/*
 * Carries the call state a dispatch reached and the signalling actions it produced.
 */
package app.lorbefen.event

data class LorbeFenSessionTransition(
    val state: CallState,
    val effects: List<SignallingAction>,
)
