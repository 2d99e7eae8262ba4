package intent

/** One-off events of the recruit pictures (upload and the picture list). */
sealed class PictureEffect {
    /** An upload is still running. */
    class BusyEffect : PictureEffect()

    class LoadingEffect : PictureEffect()

    /** The pictures' uploaded paths, in order. */
    class ShowPathsEffect(val paths: List<String>?) : PictureEffect()

    class ShowErrorEffect(val message: String) : PictureEffect()
}
