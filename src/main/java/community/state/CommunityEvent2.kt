package community.state

import cn.obbenix.community.pojo.ExtendContentBean

/**
 * Sealed, so a when over these events must cover every subclass listed here.
 */
sealed class CommunityEvent2 {

    data class UploadImages(val list: List<ExtendContentBean>) : CommunityEvent2()

    data class ShowLoading(val message: String? = null) : CommunityEvent2()

    /**
     * status defaults to 0 when none is given.
     */
    data class HiddenLoading(val status: Int = 0) : CommunityEvent2()
    data class Toast(val message: String) : CommunityEvent2()

    data class PublishCommunitySuccess(val code: Int?) : CommunityEvent2()

    data class UploadVoiceSuccess(
        val voiceUrl: String?
    ) : CommunityEvent2()

    data class ShareCommunitySuccess(val message: String?) : CommunityEvent2()

    data class ShowCommonDialog(val message: String?) : CommunityEvent2()
}
