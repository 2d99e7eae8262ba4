package community.state

import cn.obbenix.community.pojo.ExtendContentBean

/**
 * Sealed, so a when over these events must cover every subclass listed here.
 */
sealed class PublishCommunityEvent {

    data class UploadImages(val list: List<ExtendContentBean>) : PublishCommunityEvent()

    data class ShowLoading(val message: String? = null) : PublishCommunityEvent()

    /**
     * status defaults to 0 when none is given.
     */
    data class HiddenLoading(val status: Int = 0) : PublishCommunityEvent()
    data class Toast(val message: String) : PublishCommunityEvent()

    data class PublishCommunitySuccess(val code: Int?) : PublishCommunityEvent()

    data class UploadVoiceSuccess(
        val voiceUrl: String?
    ) : PublishCommunityEvent()

    data class ShareCommunitySuccess(val message: String?) : PublishCommunityEvent()

    data class ShowCommonDialog(val message: String?) : PublishCommunityEvent()
}
