package intent

/** One-off events of the find-team list. */
sealed class TeamListSideEffect {
    /** [code] 2 when a request failed. */
    class ErrorCode(val code: Int) : TeamListSideEffect()

    class ErrorMessage(val message: String) : TeamListSideEffect()
}
