package intent

/** One-off events of inviting matching workers to a job. */
sealed class InvitationEffect {
    class ShowLoading : InvitationEffect()

    class HideLoading : InvitationEffect()

    /** The job's invite state after the request (JobInviteType's value), null when unknown. */
    class InviteResult(val jobInvite: String?) : InvitationEffect()
}

/** The invite view model keeps no state of its own. */
class InvitationWorkersState
