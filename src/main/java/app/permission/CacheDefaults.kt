package app.permission

/** Defaults of the web cache. */
object CacheDefaults {
    /** Seconds a FORCE-cached resource stays fresh: 7 days. */
    fun defaultMaxAge(): Int = 7 * 24 * 60 * 60
}
