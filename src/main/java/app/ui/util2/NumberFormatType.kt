package app.ui.util2

/** How a board figure is formatted (formatByType): a plain count, an amount of money or a ratio. */
enum class NumberFormatType { NUMBER, AMOUNT, RATIO }
