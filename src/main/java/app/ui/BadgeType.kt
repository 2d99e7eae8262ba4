package app.ui

/** What a tab's badge shows: a number (NUM) or a dot (DOT); NORMAL is none. */
enum class BadgeType { NORMAL, NUM, DOT }
