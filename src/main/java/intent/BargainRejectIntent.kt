package intent

/** One-off events of the reject-bargain dialog. */
sealed class BargainRejectIntent {
    class SubmittingIntent : BargainRejectIntent()

    class LoadingIntent : BargainRejectIntent()

    object DoneIntent : BargainRejectIntent()

    class ErrorIntent(val message: String?) : BargainRejectIntent()

    class SensitiveWordIntent(val map: Map<String, Boolean>) : BargainRejectIntent()
}
