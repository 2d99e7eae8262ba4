package app.labour.model

/** A labour order's state seen by a worker. Moshi reads and writes it by name. */
enum class LabourStatus {
    TO_ACCEPT,
    FULL,
    END
}
