package contacts

/** One-off events of the conversation list (RecentContractViewModel). */
sealed class ContactsSideEffect {
    /** The ids of the listed contacts whose user or team info changed. */
    data class EffectContactsUpdated(val contactIds: List<String>) : ContactsSideEffect()
}
