/*
 * Converts a Kotlin Duration to fractional milliseconds.
 */
package app.time

import kotlin.time.Duration

/**
 * Truncates to whole microseconds first, so 1500 µs gives 1.5.
 */
fun Duration.inMilliseconds(): Double = inWholeMicroseconds / 1000.0
