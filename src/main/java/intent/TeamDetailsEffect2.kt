package intent

/** One-off events of the team details page and its experience list. */
sealed class TeamDetailsEffect2 {
    class ShowToast(val message: String) : TeamDetailsEffect2()

    object Finish : TeamDetailsEffect2()

    /** The follow button was tapped; [follow] is whether the team is followed now. */
    class FollowChanged(val follow: Boolean) : TeamDetailsEffect2()

    /** A load ended; [status] 2 when it failed. */
    class Status(val status: Int) : TeamDetailsEffect2()
}
