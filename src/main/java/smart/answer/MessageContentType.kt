package smart.answer

/** Who a streamed answer's content is for (SSEAnswer/AnswerMessage contentType); the code reads USER only. */
enum class MessageContentType {
    USER
}
