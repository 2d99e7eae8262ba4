/*
 * Keeps the text after the last hyphen of each comma-separated item and joins the results with
 * split. For example, "a-b,c-d" with ";" gives "b;d", and null or empty input gives emptyPlace.
 */
package app.router

fun String?.lastSegmentsJoin(split: String, emptyPlace: String): String {
    if (isNullOrEmpty()) return emptyPlace
    return if (contains(",")) this.split(",").map {
        it.split("-").let { segments ->
            segments[segments.size - 1]
        }
    }.joinToString(separator = split)
    else if (!contains("-")) this
    else this.split("-").let { segments ->
        if (segments.isNotEmpty())
            segments[segments.size - 1]
        else emptyPlace
    }
}
