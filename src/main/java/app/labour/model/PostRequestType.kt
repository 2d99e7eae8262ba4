package app.labour.model

/** The requirement rows of a posting order. Moshi reads and writes it by name. */
enum class PostRequestType {
    WORK_TIME,
    WANT_USE_WORK_TIME,
    ARRIVAL_TIME,
    ESTIMATED_QUANTITY,
    SETTLEMENT_METHOD,
    ACCOMMODATION,
    NO_ACCOMMODATION,
    MEALS,
    NO_MEALS,
    WORKING_ENVIRONMENT
}
