package app.labour.model

/** A worker's trade certification state, as the server sends it. Moshi reads and writes it by name. */
enum class CertificationStatus {
    NOT_REAL_AUTH,
    NOT_CERTIFY,
    IN_CERTIFYING,
    IN_AUDIT,
    CERTIFY_REJECT,
    AUDI_REJECT,
    CERTIFIED
}
