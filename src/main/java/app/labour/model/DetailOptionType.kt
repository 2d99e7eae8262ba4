package app.labour.model

/** The kind of an option on the labour detail page. Moshi reads and writes it by name. */
enum class DetailOptionType {
    NORMAL
}
