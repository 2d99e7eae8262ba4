package app.labour.model

/** The gender a labour order asks for. Moshi reads and writes it by name. */
enum class GenderRequire {
    UNLIMITED,
    MALE,
    FEMALE
}
