package app.labour.model

/** The kind of tag shown on a labour card. Moshi reads and writes it by name. */
enum class FindLabourTagType {
    NORMAL,
    IMAGE_TAG,
    PAY_METHOD,
    REAL_PROJECT
}
