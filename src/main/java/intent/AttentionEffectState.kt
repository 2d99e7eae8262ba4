package intent

/** One-off events of the followed-teams list. */
sealed class AttentionEffectState {
    class ShowLoading : AttentionEffectState()

    class HideLoading : AttentionEffectState()

    class ShowToast(val message: String) : AttentionEffectState()

    /** The follow state of a team changed. */
    class FollowChanged(val isFollow: Boolean) : AttentionEffectState()
}
