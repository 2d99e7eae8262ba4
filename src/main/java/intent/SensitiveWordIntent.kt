package intent

/** One-off events of a dialog whose texts go through the content check. */
sealed class SensitiveWordIntent {
    class ShowLoading : SensitiveWordIntent()

    class Hide : SensitiveWordIntent()

    class ShowToast(val message: String?) : SensitiveWordIntent()

    /** The check's answer per field: false where the text holds a refused word. */
    class ShowResult(val map: Map<String, Boolean>?) : SensitiveWordIntent()
}
