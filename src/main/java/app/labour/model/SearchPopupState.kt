package app.labour.model

/** Whether the search popup shows. Moshi reads and writes it by name. */
enum class SearchPopupState {
    SHOW,
    DISMISS
}
