package intent

/** One-off events of the team experience page. */
sealed class TeamDetailsEffect2 {
    class ShowToast(val message: String) : TeamDetailsEffect2()

    object Finish : TeamDetailsEffect2()
}
