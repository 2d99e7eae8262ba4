package intent

/** One-off events of the job details page. */
sealed class JobDetailsIntent {
    class LoadingEffect : JobDetailsIntent()

    /** [type] 2 ends the loading state after a failed request. */
    class ToastEffect(val type: Int = 0) : JobDetailsIntent()

    class ErrorMessageEffect(val message: String) : JobDetailsIntent()
}
