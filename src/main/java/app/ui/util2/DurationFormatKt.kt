/*
 * Formats milliseconds as minutes:seconds; for example, 125000 gives 02:05, and minutes are not
 * capped at 59, so 3600000 gives 60:00.
 */
package app.ui.util2

fun Long.formatDuration(): String {
    val seconds = ((this / 1000) / 60 to (this / 1000) % 60)
    return "%02d:%02d".format(seconds.first, seconds.second)
}
