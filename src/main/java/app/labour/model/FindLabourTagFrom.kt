package app.labour.model

/** Where a labour card's tags are shown (the detail page, an applet share, a share poster, or the list by default). Moshi reads and writes it by name. */
enum class FindLabourTagFrom {
    DEFAULT,
    DETAIL,
    SHARE_APPLET,
    SHARE_POSTER
}
