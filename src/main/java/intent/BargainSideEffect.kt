package intent

/** One-off events of the bargain dialog (offer, counter-offer, reply, confirm). */
sealed class BargainSideEffect {
    class Loading : BargainSideEffect()

    class Dismiss : BargainSideEffect()

    /** The offer was sent. */
    object Finished : BargainSideEffect()

    class ShowError(val message: String?) : BargainSideEffect()

    /** The check's answer per field: false where the text holds a refused word. */
    class SensitiveWords(val map: Map<String, Boolean>) : BargainSideEffect()
}
