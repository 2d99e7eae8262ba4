package intent

/** One-off events of the worker card page. */
sealed class WorkerCardAction {
    class Loading : WorkerCardAction()

    /** [status] 0 when a request ended, 2 when it failed. */
    class Status(val status: Int = 0) : WorkerCardAction()

    /** The hunt status switch answered [code] (200 = switched). */
    class HuntStatusChanged(val code: Int?, val huntStatus: String?, val name: String?) : WorkerCardAction()
}
