package app.labour.model

/** The state of the publish button. Moshi reads and writes it by name. */
enum class PublishStep {
    INPUT,
    UN_CLICKABLE
}
