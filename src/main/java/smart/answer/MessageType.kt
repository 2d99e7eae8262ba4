package smart.answer

/** The kind of an assistant bubble: answer text, reasoning, the waiting bubble, follow-up questions, route cards. */
enum class MessageType {
    TEXT,
    REASON,
    START_ANSWER,
    FOLLOW_UP,
    CARD
}
