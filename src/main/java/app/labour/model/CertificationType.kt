package app.labour.model

/** How a trade is certified. Moshi reads and writes it by name. */
enum class CertificationType {
    CERTIFICATE,
    ANSWER,
    QUICK
}
