package contract

import cn.obbenix.book_keeping.pojo.InitTallyEdit

/**
 * One-off events of the tally form (TallyEditViewModel) for its screen.
 */
sealed class TallyEditEffect {
    class Loading : TallyEditEffect()

    /** The choices for [dateType] ([selectedName] is the one already chosen). */
    data class ShowDateType(val result: List<String>, val selectedName: String?, val dateType: String) : TallyEditEffect()

    /** What the chosen days offer (projects, work contents, prices) for the form of [type]. */
    data class ShowTimeRange(val result: InitTallyEdit, val type: Int) : TallyEditEffect()

    data class ShowToast(val message: String) : TallyEditEffect()

    /** A voice note recorded at [path], [speechTime] long, uploaded under [ossKey]. */
    data class ShowSpeech(val path: String, val speechTime: Long, val ossKey: String) : TallyEditEffect()

    data class RemoveSpeechPath(val path: String) : TallyEditEffect()

    class SaveSuccess : TallyEditEffect()

    /** The end of an upload step ([type] 2: it failed). */
    class Toast(val type: Int = 0) : TallyEditEffect()

    data class ImagesReady(val images: List<String>) : TallyEditEffect()

    class HideLoading : TallyEditEffect()

    data class ShowError(val message: String) : TallyEditEffect()

    object SubmitSuccess : TallyEditEffect()

    /** An uploaded voice note: its remote path and its length. */
    data class SpeechRecognized(val speech: Pair<String, Long>) : TallyEditEffect()
}
