package app.shape

/** Which corners RoundedTransformer rounds (app.transform.RoundedCornersTransformation). */
enum class CornerType {
    ALL
}
