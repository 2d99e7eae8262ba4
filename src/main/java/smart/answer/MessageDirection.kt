package smart.answer

/** Which way a chat message goes: the person's question (MSG_OUT) or the assistant's answer (MSG_IN). */
enum class MessageDirection {
    MSG_IN,
    MSG_OUT
}
