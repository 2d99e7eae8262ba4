package smart.answer

/** Where an answer stands: still streaming, done, failed, or stopped by the person. */
enum class AnswerStatus {
    ANSWERING,
    ANSWER_SUCCESS,
    ANSWER_FAILURE,
    ANSWER_CANCEL
}
