package intent

/** One-off events of the recruit info page. */
sealed class RecruitInfoSideEffect {
    class ShowLoading : RecruitInfoSideEffect()

    class HideLoading : RecruitInfoSideEffect()

    /** The content check's answer per field: false where the text holds a refused word. */
    class SensitiveWords(val map: Map<String, Boolean>) : RecruitInfoSideEffect()

    class SubmitSuccess : RecruitInfoSideEffect()

    class ToastEffect(val message: String?) : RecruitInfoSideEffect()

    /** A picture to show before the add entry. */
    class AddPicEffect(val path: String?) : RecruitInfoSideEffect()
}
