package intent

/** One-off events of the bargaining page. */
sealed class BargainIntent {
    /** A new request starts: clear the previous error. */
    class Reset : BargainIntent()

    /** The request ended: stop the refresh and loading indicators. */
    class ShowLoading : BargainIntent()

    /** Data arrived: hide the loading dialog. */
    object Hide : BargainIntent()

    class ShowError(val message: String?) : BargainIntent()
}
