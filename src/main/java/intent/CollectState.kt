package intent

/** The job details' collect (star) view model keeps no state of its own. */
class CollectState

/** One-off events of starring a job. */
sealed class SideEffect {
    /** [message] to show; [isCollect] is the job's new star state. */
    class Toast(val message: String, val isCollect: Boolean) : SideEffect()

    class ErrorMessage(val message: String) : SideEffect()
}
