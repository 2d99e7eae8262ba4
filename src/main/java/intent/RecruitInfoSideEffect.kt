package intent

/** One-off events of the recruit info page. */
sealed class RecruitInfoSideEffect {
    class ShowLoading : RecruitInfoSideEffect()

    class HideLoading : RecruitInfoSideEffect()

    /** The content check's answer per field: false where the text holds a refused word. */
    class SensitiveWords(val map: Map<String, Boolean>) : RecruitInfoSideEffect()

    class SubmitSuccess : RecruitInfoSideEffect()
}
