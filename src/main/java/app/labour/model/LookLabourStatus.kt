package app.labour.model

/** Whether a worker is looking for work. Moshi reads and writes it by name. */
enum class LookLabourStatus {
    LOOKING_JOB,
    NOT_LOOKING_JOB
}
