package intent

/** One-off events of the job and worker search pages. */
sealed class SearchEffect {
    /** A page request started. */
    object Loading : SearchEffect()

    /** A page request ended, with or without a result: the loading dialog goes. */
    object Errored : SearchEffect()

    class Failure(val isRefresh: Boolean, val error: Throwable) : SearchEffect()

    /** A page arrived: [isRefresh] replaces the results, otherwise [list] is appended. */
    class SearchSucceeded<T>(val list: List<T>?, val isRefresh: Boolean) : SearchEffect()
}
